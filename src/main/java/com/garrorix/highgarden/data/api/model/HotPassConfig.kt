/*
 * Carries two nullable URL strings that Gson reads from enjoy_url and icon_url.
 */
package com.garrorix.highgarden.data.api.model

import com.google.gson.annotations.SerializedName

data class HotPassConfig(
    @SerializedName("enjoy_url") var enjoyUrl: String?,
    @SerializedName("icon_url") var iconUrl: String?
)
