/*
 * Gson fills each property from the JSON key named in its @field:SerializedName; only
 * refundAddress is non-null, and imgUrls reads a list from img_url.
 */
package com.garrorix.highgarden.data.api.model.refund

import com.google.gson.annotations.SerializedName

data class MerchantAddress(
        @field:SerializedName("refund_address")
        val refundAddress: String,
        @field:SerializedName("express_company")
        val expressCompany: String?,
        @field:SerializedName("express_code")
        val expressCode: String?,
        @field:SerializedName("remark")
        val remark: String?,
        @field:SerializedName("img_url")
        val imgUrls: List<String>?
)
