/*
 * Renders the home feed item whose identifier is "activity_zone" as a nested two-column grid of
 * tabs. The delegate inflates the zone layout. On each bind, its holder builds a fresh TabAdapter
 * and GridLayoutManager from the model's tab list. TabAdapter is an inner class, so its holders
 * read the outer linkResolver and spacing directly. Each tab holder fills its text, loads the
 * image through Glide into a target it keeps for cancellation, and registers the view with
 * ViewTracker. It also sends clicks through the link router and sets its margins by grid column.
 */
package com.garrorix.highgarden.ui.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.garrorix.android.base.adapter.AdapterDelegate
import com.garrorix.android.base.adapter.DisplayableItem
import com.garrorix.android.trace.ViewTracker
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.home.ActivityZoneStyleModel
import com.garrorix.highgarden.data.api.model.home.ActivityZoneTab
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable
import kotterknife.bindView

class ActivityZoneAdapter(val linkResolver: EnjoyLinkRouter, context: Context) : AdapterDelegate<ActivityZoneStyleModel, ActivityZoneAdapter.ActivityZoneViewHolder>() {

    private val context: Context

    private val spacing: Int

    private val wideSpacing: Int

    /**
     * Margins come from dpToPx(5). The tab holders use this value once or twice, for example 2 *
     * spacing on the inner edge of a column.
     */
    init {
        this.context = context
        this.spacing = context.dpToPx(5)
        this.wideSpacing = context.dpToPx(65)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_activity_zone
    }

    /**
     * Picks this delegate only when the item's identifier equals "activity_zone" exactly; any
     * other identifier is left to other delegates.
     */
    override fun isForViewType(modelIdentifier: DisplayableItem): Boolean {
        return "activity_zone" == modelIdentifier.identifier()
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater): ActivityZoneViewHolder {
        return ActivityZoneViewHolder(parent.inflate(id = this.getLayoutId()))
    }

    override fun onBindViewHolder(holder: ActivityZoneViewHolder, model: ActivityZoneStyleModel, i: Int) {
        holder.bindStyle(model)
    }

    inner class ActivityZoneViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val recyclerView: RecyclerView by bindView(android.R.id.list)

        /**
         * Replaces the adapter and layout manager on every bind, so a recycled holder never shows
         * the previous model's tabs, and an empty tab list gives an empty grid. The even/odd
         * column logic in bindTab relies on the span count of 2.
         */
        fun bindStyle(styleModel: ActivityZoneStyleModel) {
            val tabs = styleModel.data.tabs
            val tabAdapter = TabAdapter(tabs, itemView.context)
            val layoutManager = GridLayoutManager(recyclerView.context, 2)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = tabAdapter
        }
    }

    inner class TabAdapter(private val tabs: List<ActivityZoneTab>, private val context: Context) : RecyclerView.Adapter<ActivityZoneAdapter.TabAdapter.TabViewHolder>() {

        inner class TabViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

            private val titleView: TextView by bindView(R.id.title_view)

            private val descriptionView: TextView by bindView(R.id.description_view)

            private val imageView: ImageView by bindView(R.id.image_view)

            private val rightDivider: View by bindView(R.id.right_divider)

            private val redVerticalLabel: ImageView by bindView(R.id.vertical_label)

            /**
             * Kept across binds so that the request from a previous tab can be cleared when this
             * holder is reused.
             */
            private var imageTarget: SimpleTarget<Bitmap>? = null

            fun bindTab(i: Int, tab: ActivityZoneTab) {
                titleView.text = tab.title
                descriptionView.text = tab.subTitle

                // Clearing first cancels the earlier load for this recycled holder. Without it, a
                // slow earlier image could arrive after this bind and replace the new tab's
                // picture.
                imageTarget?.let { Glide.clear(it) }
                imageTarget = Glide.with(itemView.context).load(tab.imageUrl()).asBitmap()
                        .placeholder(PlaceholderDrawable.create(itemView.context))
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadStarted(placeholder: Drawable?) {
                                this@TabViewHolder.imageView.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(bitmap: Bitmap?, bitmapGlideAnimation: GlideAnimation<in Bitmap>?) {
                                this@TabViewHolder.imageView.setImageBitmap(bitmap)
                            }
                        })

                ViewTracker.track(itemView, tab.traceMeta)
                // Each bind installs a new listener, which replaces the one for the tab this
                // holder showed before.
                itemView.setOnClickListener { view -> itemView.context.startActivity(linkResolver.resolveDefault(tab.enjoyUrl)) }

                // The casts need all three views to have MarginLayoutParams, or binding throws.
                // With spacing s, a left-column tab (i = 0, 2, ...) gets left margins of s, an
                // image right margin of 2s and a visible divider. For i = 3, 3 % 2 = 1, so it gets
                // left margins of 2s, no image right margin and a hidden divider.
                val verticalRedParams = redVerticalLabel.layoutParams as ViewGroup.MarginLayoutParams
                val descriptionParams = descriptionView.layoutParams as ViewGroup.MarginLayoutParams
                val imageParams = imageView.layoutParams as ViewGroup.MarginLayoutParams

                // Even positions are the left column of the two-column grid
                if (i % 2 == 0) {
                    verticalRedParams.leftMargin = spacing
                    descriptionParams.leftMargin = spacing
                    imageParams.rightMargin = spacing * 2
                    rightDivider.visibility = View.VISIBLE
                } else {
                    verticalRedParams.leftMargin = spacing * 2
                    descriptionParams.leftMargin = spacing * 2
                    imageParams.rightMargin = 0
                    rightDivider.visibility = View.GONE
                }
            }

        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ActivityZoneAdapter.TabAdapter.TabViewHolder {
            return TabViewHolder(parent.inflate(id = R.layout.item_home_activity_zone))
        }

        override fun onBindViewHolder(holder: ActivityZoneAdapter.TabAdapter.TabViewHolder, i: Int) {
            // Position i is passed along so bindTab can pick the column. It stays below tabs.size,
            // which getItemCount reports.
            holder.bindTab(i, tabs[i])
        }
    }
}
