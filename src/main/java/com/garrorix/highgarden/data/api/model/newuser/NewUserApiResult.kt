/*
 * Models the top-level response: a group section, a tab detail, a list of tabs and an optional
 * coupon block, plus four style labels.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName
import com.garrorix.highgarden.data.api.model.home.GroupSection

/**
 * These labels match, letter for letter, the styles registered in AbstractNewUser's factory.
 */
const val LOCAL_SINGLE_LINE_ONE = "LOCAL_SINGLE_LINE_ONE"
const val EXPRESS_SINGLE_LINE_ONE = "EXPRESS_SINGLE_LINE_ONE"
const val LOCAL_SINGLE_LINE_ONE_FEEDBACK = "LOCAL_SINGLE_LINE_ONE_FEEDBACK"
const val EXPRESS_SINGLE_LINE_ONE_FEEDBACK = "EXPRESS_SINGLE_LINE_ONE_FEEDBACK"

data class NewUserApiResult(
        @SerializedName("group_section") val groupSection: GroupSection,
        @SerializedName("tab_detail") val tabDetail: TabDetail,
        @SerializedName("tab_info_list") val tabInfos: List<TabInfo>,
        @SerializedName("coupon_info") val couponTab: CouponInfo?)
