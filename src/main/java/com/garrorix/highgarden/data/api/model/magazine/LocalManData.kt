/*
 * Gson fills tabs from the JSON "tabs" array, one LocalManBannerTab per entry.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class LocalManData(
    @SerializedName("tabs") var tabs: List<LocalManBannerTab>
)
