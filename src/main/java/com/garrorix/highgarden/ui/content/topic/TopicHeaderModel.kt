/*
 * Fills a TopicHeaderHolder from one TopicItem: title, description and count text, an arrow icon
 * to the right of the count, the avatar strip, and a click target that opens the topic's link.
 */
package com.garrorix.highgarden.ui.content.topic

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.DrawableTypeRequest
import com.garrorix.android.image.IconBuilder
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.TopicItem

abstract class TopicHeaderModel : EpoxyModelWithHolder<TopicHeaderHolder>() {
    /**
     * All four lateinit fields must be set before bind runs, or reading them throws.
     */
    lateinit var topicItem: TopicItem
    lateinit var requestBuilder: DrawableTypeRequest<String>
    lateinit var linkResolver: EnjoyLinkRouter
    lateinit var drawableLoader: IconBuilder


    override fun bind(holder: TopicHeaderHolder) {
        holder.titleView.text = topicItem.title
        holder.descView.text = topicItem.desc
        holder.countView.text = topicItem.act
        // Loads the arrow drawable into the count TextView's right side, so the count reads as a
        // link.
        drawableLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(holder.countView)

        // With no avatars the logo container is GONE rather than INVISIBLE, so it takes no space;
        // with one or more it gets the URLs and is made visible.
        if (topicItem.avatars.size > 0) {
            holder.logoContainer.setLogoUrls(topicItem.avatars)
            holder.logoContainer.visibility = View.VISIBLE
        } else {
            holder.logoContainer.visibility = View.GONE
        }
        // The listener captures this model's topicItem, so a rebind to another item installs a
        // fresh listener with the new URL.
        holder.commentListView.setOnClickListener {
            holder.itemView.context.startActivity(
                    linkResolver.resolveDefault(topicItem.enjoyUrl))
        }
    }
}
