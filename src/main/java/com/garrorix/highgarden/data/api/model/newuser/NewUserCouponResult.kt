/*
 * Gson fills this coupon reply from keys such as is_success; only success is non-nullable, while
 * the other three fields may be null.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName

data class NewUserCouponResult(
        @SerializedName("is_success")
        val success:Boolean,
        @SerializedName("fetch_coupon_state")
        val fetchCouponState:String?,
        @SerializedName("msg")
        val message:String?,
        @SerializedName("coupon_info")
        val couponInfo: CouponInfo?)
