/*
 * Pairs a coupon list with its GroupSection; Gson fills them from "coupon_list" and
 * "group_section".
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName
import com.garrorix.highgarden.data.api.model.home.GroupSection

data class CouponInfo(
        @SerializedName("coupon_list") val coupons: List<CouponItem>,
        @SerializedName("group_section") val section: GroupSection)
