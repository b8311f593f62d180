/*
 * On each bind, builds a new BannerPagerAdapter from the banner tabs and attaches it to the
 * holder's pager with a 10 dp page margin. The pages share the Glide builder and the link router.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.DrawableTypeRequest
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.LocalManBannerTab
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.ui.content.loacalman.BannerPagerAdapter

abstract class BannerModel : EpoxyModelWithHolder<BannerHolder>() {

    @EpoxyAttribute
    lateinit var bannerTabs: List<LocalManBannerTab>

    @EpoxyAttribute
    lateinit var requestBuilder: DrawableTypeRequest<String>

    @EpoxyAttribute
    lateinit var linkResolver: EnjoyLinkRouter

    override fun bind(holder: BannerHolder) {

        val bannerAdapter = BannerPagerAdapter(holder.itemView.context, bannerTabs, requestBuilder, linkResolver)

        holder.viewPager.adapter = bannerAdapter
        holder.viewPager.pageMargin = holder.itemView.context.dpToPx(10)


        // With two or more pages, the indicator is attached to the pager, set to item 0 and shown.
        // A single banner or an empty list hides it.
        if (bannerAdapter.count > 1) {
            holder.pageIndicator.notifyDataSetChanged()
            holder.pageIndicator.setViewPager(holder.viewPager)
            holder.pageIndicator.setCurrentItem(0)
            holder.pageIndicator.visibility = View.VISIBLE
        } else {
            holder.pageIndicator.visibility = View.GONE
        }
    }
}
