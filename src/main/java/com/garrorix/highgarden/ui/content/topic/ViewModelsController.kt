/*
 * Epoxy controller that turns a list of TopicItems into one TopicViewModel per item, followed by a
 * footer. It passes every model the same router, icon builder and Glide request builder.
 */
package com.garrorix.highgarden.ui.content.topic

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController
import com.bumptech.glide.Glide
import com.garrorix.android.image.IconBuilder
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.TopicItem
import com.garrorix.highgarden.ui.content.loacalman.vm.FooterViewModel

internal class ViewModelsController(
    private var context: Context,
    private var linkResolver: EnjoyLinkRouter,
    private var drawableLoader: IconBuilder
) : TypedEpoxyController<List<TopicItem>>() {

    /**
     * A single Glide request builder is created for this controller and shared by all the topic
     * models.
     */
    private val requestBuilder = Glide.with(context)
        .fromString()


    override fun buildModels(data: List<TopicItem>) {
        data.forEachIndexed { index, topicItem ->
            TopicViewModel()
                .id(index)
                .topicItem(topicItem)
                .linkResolver(linkResolver)
                .requestBuilder(requestBuilder)
                .drawableLoader(drawableLoader)
                .addTo(this)
        }

        // The footer id of -1 cannot collide with the item ids, which are list indices starting at
        // 0.
        FooterViewModel()
            .id(-1)
            .addTo(this)
    }
}
