/*
 * An Epoxy model that shows one SmallRestaurant in a RestaurantGeneralView. Data, linker and
 * context must be set before bind. Bind registers the view for tracking and pushes the
 * restaurant's fields through the view's chained setters, ending with show(). A click opens the
 * activity that the linker resolves from the restaurant's link. Each holder builds its own Glide
 * request once and reuses it for the restaurant image on every bind.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.DrawableRequestBuilder
import com.garrorix.android.trace.ViewTracker
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantGeneralView
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable

abstract class RestaurantGeneralModel : EpoxyModelWithHolder<RestaurantGeneralModel.RestaurantHolder>() {
    @set:JvmName("data") lateinit var data: SmallRestaurant
    @set:JvmName("linker") lateinit var linker: EnjoyLinkRouter
    @set:JvmName("context") lateinit var context: Context

    override fun bind(holder: RestaurantHolder) {
        ViewTracker.track(holder.itemView, data.traceMeta())
        (holder.itemView as RestaurantGeneralView)
                .setLayoutType(data.badge())
                .setImage(holder.imageLoader, data.img())
                .setRestaurantType(data.source())
                .setName(data.title())
                .setTags(data.tags())
                .setPromotion(data.feedbackText())
                .setCategoryInfo(data.category(), data.area(), data.distance())
                .setSubProducts(data.products())
                .show()
        holder.itemView.setOnClickListener {
            // The linker turns the restaurant's enjoyUrl into an Intent, which the model's context
            // starts.
            context.startActivity(linker.resolveDefault(data.enjoyUrl()))
        }
    }

    class RestaurantHolder : EpoxyViewHolder() {

        lateinit var imageLoader: DrawableRequestBuilder<String>

        override fun bindView(view: View) {
            super.bindView(view)
            // The request is built once per bound view with center crop and a placeholder.
            // setImage receives it together with the image URL.
            imageLoader = Glide.with(view.context)
                    .fromString()
                    .centerCrop()
                    .placeholder(PlaceholderDrawable.create(view.context))
        }
    }
}
