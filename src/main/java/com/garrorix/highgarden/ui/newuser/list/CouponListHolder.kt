/*
 * Holds the coupon list view and its button for CouponListModel, looking both up by id through
 * bind; bindView adds nothing beyond the base binding.
 */
package com.garrorix.highgarden.ui.newuser.list

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyRecyclerView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bind

class CouponListHolder : EpoxyViewHolder() {

    val recyclerView: EpoxyRecyclerView by bind(R.id.recycler_view)
    val button: Button by bind(R.id.button_view)

    override fun bindView(view: View) {
        super.bindView(view)

    }

}
