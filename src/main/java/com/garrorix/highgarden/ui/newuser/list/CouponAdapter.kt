/*
 * Shows a list of coupon items in a RecyclerView. Each row inflates the coupon layout and fills in
 * its unit, price and description from one CouponItem.
 */
package com.garrorix.highgarden.ui.newuser.list

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.data.api.model.CouponType
import com.garrorix.highgarden.data.api.model.newuser.CouponItem
import com.garrorix.highgarden.extensions.inflate
import viewbinding.bindHolderView

/**
 * The context parameter is not kept; the adapter holds the given list and reads it on every count
 * and bind.
 */
class CouponAdapter(context: Context, private val coupons: List<CouponItem>) : RecyclerView.Adapter<com.garrorix.highgarden.ui.newuser.list.CouponAdapter.CouponViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): com.garrorix.highgarden.ui.newuser.list.CouponAdapter.CouponViewHolder {
        return CouponViewHolder(parent.inflate(id = R.layout.layout_new_user_coupon_item))
    }

    override fun onBindViewHolder(holder: com.garrorix.highgarden.ui.newuser.list.CouponAdapter.CouponViewHolder, i: Int) {
        // Position i indexes coupons directly, so it must lie within 0 until getItemCount().
        holder.bind(coupons[i])
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    inner class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val priceView: TextView by bindHolderView(R.id.price_view)

        val descView: TextView by bindHolderView(R.id.text_desc)

        val unitView: TextView by bindHolderView(R.id.price_unit_view)

        fun bind(item: CouponItem) {
            // AMOUNT coupons show "元" as the unit and every other coupon type shows "折"; the
            // amount string is shown as given.
            unitView.text = if (item.couponType == CouponType.AMOUNT) "元" else "折"
            priceView.text = item.amount
            descView.text = item.title
        }
    }
}
