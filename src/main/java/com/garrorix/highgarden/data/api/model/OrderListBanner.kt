/*
 * Holds a banner's image and enjoy_url strings, both nullable, as Gson parses them.
 */
package com.garrorix.highgarden.data.api.model

import com.google.gson.annotations.SerializedName

data class OrderListBanner(
    @SerializedName("image") var image: String?,
    @SerializedName("enjoy_url") var enjoyUrl: String?
)
