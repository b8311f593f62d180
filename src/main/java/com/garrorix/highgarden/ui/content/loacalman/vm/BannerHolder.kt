/*
 * Gives BannerModel the banner pager and its page indicator; the model sets the adapter and the
 * indicator state on every bind. bindView adds nothing beyond the base class.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bindViewById
import com.garrorix.highgarden.ui.widget.IconPageIndicator
import com.garrorix.highgarden.ui.widget.WrapContentViewPager

class BannerHolder : EpoxyViewHolder() {

    val viewPager: WrapContentViewPager by bindViewById(R.id.view_pager)
    val pageIndicator: IconPageIndicator by bindViewById(R.id.indicator)

    override fun bindView(view: View) {
        super.bindView(view)
    }
}
