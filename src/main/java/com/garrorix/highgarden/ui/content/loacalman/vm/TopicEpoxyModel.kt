/*
 * Epoxy list model that copies a Topic's text fields into a TopicViewHolder and sets a click that
 * opens the topic's link. Its three lateinit attributes must all be set before bind runs, or
 * reading them throws.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garrorix.android.image.IconBuilder
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.Topic

abstract class TopicEpoxyModel : EpoxyModelWithHolder<TopicViewHolder>() {

    @EpoxyAttribute
    @set:JvmName("topic")
    lateinit var topic: Topic

    @EpoxyAttribute
    @set:JvmName("linkResolver")
    lateinit var linkResolver: EnjoyLinkRouter

    @EpoxyAttribute
    @set:JvmName("drawableLoader")
    lateinit var drawableLoader: IconBuilder

    override fun bind(holder: TopicViewHolder) {
        holder.titleView.text = topic.title
        holder.commentCountView.text = topic.actDesc
        holder.descView.text = topic.desc
        // The Intent is resolved from enjoyUrl when the row is clicked, not at bind time, and is
        // started from the item view's context.
        holder.itemView.setOnClickListener { holder.itemView.context.startActivity(linkResolver.resolveDefault(topic.enjoyUrl)) }
        holder.destinationView.text = topic.enjoyUrlDes

        // Both icons are compound drawables on the text views, left of the comment count and right
        // of the destination label.
        drawableLoader.load(R.drawable.ic_comment).intoTextViewLeft(holder.commentCountView)
        drawableLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(holder.destinationView)
    }
}
