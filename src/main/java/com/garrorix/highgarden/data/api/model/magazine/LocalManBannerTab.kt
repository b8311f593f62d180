/*
 * Gson maps each banner tab's JSON keys onto these fields; only tag may be null, and the "hashtag"
 * key fills hastTag.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class LocalManBannerTab(
    @SerializedName("enjoy_url") var enjoyUrl: String,
    @SerializedName("title") var title: String,
    @SerializedName("tag") var tag: String?,
    @SerializedName("url") var url: String,
    @SerializedName("hashtag") var hastTag: String
)
