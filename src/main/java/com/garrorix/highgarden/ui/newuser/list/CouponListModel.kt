/*
 * Epoxy model for a coupon row. On each bind the holder's list gets a new CouponAdapter over
 * coupons, a horizontal linear layout and 15dp item spacing. Button taps are forwarded to
 * clickListener.
 */
package com.garrorix.highgarden.ui.newuser.list

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garrorix.highgarden.data.api.model.newuser.CouponItem

abstract class CouponListModel : EpoxyModelWithHolder<CouponListHolder>() {

    /**
     * All three must be set before bind() runs, or lateinit access throws.
     */
    @set:JvmName("context") lateinit var context: Context
    @set:JvmName("coupons") lateinit var coupons: List<CouponItem>
    @set:JvmName("clickListener") lateinit var clickListener: View.OnClickListener

    public override fun bind(holder: CouponListHolder) {
        holder.recyclerView.setAdapter(CouponAdapter(context, coupons))
        holder.recyclerView.setItemSpacingDp(15)
        holder.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        // The view passed to the lambda is ignored, and holder.button is handed to clickListener
        // instead.
        holder.button.setOnClickListener { v -> clickListener.onClick(holder.button) }
    }
}
