/*
 * Fills the holder's container with one inflated guide item for each EntryTab. Each item shows a
 * center-cropped image and a title, and a tap opens its link through the router. The context
 * attribute is used for inflation, placeholders and starting activities, not the holder's own
 * view.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.DrawableTypeRequest
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.EntryTab
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable

abstract class EntryTabsModel : EpoxyModelWithHolder<ContainerHolder>() {

    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var requestBuilder: DrawableTypeRequest<String>

    @EpoxyAttribute
    lateinit var linkResolver: EnjoyLinkRouter

    @EpoxyAttribute
    lateinit var tabs: List<EntryTab>


    override fun bind(holder: ContainerHolder) {
        // Clearing first keeps a reused container from holding the previous model's items, so
        // binding the same holder again never duplicates entries.
        holder.container.removeAllViews()
        // Destructuring takes the first three component values in order, so these must stay the
        // image URL, the title and the link.
        for ((imageUrl, title, link) in tabs) {
            val subView = View.inflate(context, R.layout.view_sub_item_localman_guide, null)
            val imageView = subView.findViewById<View>(R.id.icon_view) as ImageView
            val titleView = subView.findViewById<View>(R.id.title_view) as TextView

            requestBuilder.load(imageUrl).centerCrop().placeholder(PlaceholderDrawable.create(context)).into(imageView)
            titleView.text = title
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // Equal weights split the container's spare space evenly among the items.
            params.weight = 1f
            holder.container.addView(subView, params)
            subView.setOnClickListener { context.startActivity(linkResolver.resolveDefault(link)) }
        }
    }
}
