/*
 * Wraps a CouponInfo with a show flag, both read by Gson.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName

data class NewUserCoupon(
        @SerializedName("coupon_info") val info: CouponInfo,
        @SerializedName("show") val show: Boolean)
