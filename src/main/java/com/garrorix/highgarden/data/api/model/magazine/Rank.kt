/*
 * Holds one ranking entry parsed by Gson; every field is nullable, so any key may be missing, and
 * the "pure_title" key lands in title.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

/**
 * Extending LocalManStyleModel lets a Rank stand wherever that base type is expected.
 */
data class Rank(
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("pure_title") var title: String?,
    @SerializedName("desc") var desc: String?,
    @SerializedName("enjoy_url") var enjoyUrl: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("tag") var tag: String?,
    @SerializedName("profile_desc") var profileDesc: String?
) : LocalManStyleModel()
