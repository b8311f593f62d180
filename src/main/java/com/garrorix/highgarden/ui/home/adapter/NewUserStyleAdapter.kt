/*
 * Renders home-feed items whose identifier is "single_line_two_entrance" as a title above up to
 * two image entrances. The delegate only picks the type, inflates the layout and passes each model
 * to the holder's bind. bind hides both images, then for each tab loads its picture, links it to
 * the tab's resolved destination, shows it and registers tracking. The image size is worked out
 * once per holder from the screen width and reused on every bind.
 */
package com.garrorix.highgarden.ui.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garrorix.android.trace.ViewTracker
import com.garrorix.android.base.adapter.AdapterDelegate
import com.garrorix.android.base.adapter.DisplayableItem
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.home.NewUserStyleModel
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.util.DeviceInfo
import kotterknife.bindView

class NewUserStyleAdapter(
    val linkResolver: EnjoyLinkRouter,
    val deviceUtils: DeviceInfo
) : AdapterDelegate<NewUserStyleModel, NewUserStyleAdapter.NewUserViewHolder>() {

    override fun isForViewType(modelIdentifier: DisplayableItem): Boolean {
        return "single_line_two_entrance" == modelIdentifier.identifier()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_new_user
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): NewUserViewHolder {
        return NewUserViewHolder(parent.inflate(id = getLayoutId()))
    }

    override fun onBindViewHolder(holder: NewUserViewHolder, model: NewUserStyleModel, position: Int) {
        holder.bind(model)
    }

    inner class NewUserViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView by bindView(R.id.text_newuser_title)

        val imageLeft: ImageView by bindView(R.id.image_left)

        val imageRight: ImageView by bindView(R.id.image_right)

        private val imageWidth: Int

        /**
         * Runs once per holder, so every later bind reuses this width without reading the screen
         * size again.
         */
        init {
            val screenSize = deviceUtils.screenSize
            imageWidth = screenSize.x - view.context.dpToPx(10) * 3 / 2
        }

        fun bind(styleModel: NewUserStyleModel) {
            titleView.text = styleModel.data.groupSection.title()

            val tabs = styleModel.data.tabs
            val imageViews = arrayListOf<ImageView>(imageLeft, imageRight)
            // Held views are reused across models, so both start hidden; an image is shown only
            // when a tab fills it, and with no tabs both stay hidden.
            imageViews.forEach { it.visibility = View.GONE }
            tabs.forEachIndexed { i, data ->
                val imageView = imageViews[i]
                // Decodes at imageWidth by three quarters of it, for example 800 by 600, cropped
                // to fill, with a placeholder until it loads.
                Glide
                    .with(imageLeft.context)
                    .load(data.url)
                    .override(imageWidth, (imageWidth * 0.75f).toInt())
                    .centerCrop()
                    .placeholder(R.drawable.image_placehold)
                    .into(imageView)
                // The listener is replaced on each bind, so a click always opens the link of the
                // tab bound last at this index.
                imageView.setOnClickListener {
                    view.context.startActivity(
                        linkResolver.resolveDefault(tabs[i].enjoyUrl))
                }
                imageView.visibility = View.VISIBLE
                // Registers this image with its own tab's trace data.
                ViewTracker.track(imageView, tabs[i].traceMeta)
            }
        }
    }
}
