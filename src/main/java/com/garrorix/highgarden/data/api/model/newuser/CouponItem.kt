/*
 * Holds one coupon as Gson reads it: the amount kept as text, a title, and its CouponType.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName
import com.garrorix.highgarden.data.api.model.CouponType

data class CouponItem(
        @SerializedName("amount") val amount: String,
        @SerializedName("coupon_title") val title: String,
        @SerializedName("coupon_type") val couponType: CouponType)
