/*
 * Serves banner pages to a pager, one per tab in bannerTabs. instantiateItem inflates a page,
 * loads the tab image through the shared Glide request with a placeholder, fills in the hashtag
 * and title, wires a click that starts the resolved link, and adds the page to the container.
 * destroyItem removes that same view. The inflated view is also the page key, which
 * isViewFromObject checks by equality.
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.LocalManBannerTab
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.widget.ItemSource
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable

internal class BannerPagerAdapter(
    val context: Context,
    private val bannerTabs: List<LocalManBannerTab>,
    private val drawableRequest: com.bumptech.glide.DrawableTypeRequest<String>,
    private val linkResolver: EnjoyLinkRouter) : PagerAdapter(), ItemSource {

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // position comes from the pager and stays below getCount, so it can index bannerTabs directly.
    val bannerTab = bannerTabs[position]

    val view = container.inflate(id = R.layout.view_item_localman_banner)

    val imageView = view.findViewById<ImageView>(R.id.bg_image_view)
    val titleView = view.findViewById<TextView>(R.id.title_view)
    val titleDescView = view.findViewById<TextView>(R.id.title_desc_view)
    drawableRequest.load(bannerTab.url).centerCrop().placeholder(PlaceholderDrawable.create(context)).into(imageView)
    titleView.text = bannerTab.hastTag
    titleDescView.text = bannerTab.title

    view.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        // Each listener captures its own bannerTab, so a click opens that page's link, resolved at
        // click time.
        context.startActivity(linkResolver.resolveDefault(bannerTab.enjoyUrl))
      }
    })

    container.addView(view)

    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
    container.removeView(item as View)
  }

  override fun isViewFromObject(view: View, item: Any): Boolean = view == item

  override fun getCount(): Int = bannerTabs.size

  // every page uses the same indicator drawable
  override fun toSourcePosition(position: Int): Int {
    return R.drawable.images_indicator
  }
}
