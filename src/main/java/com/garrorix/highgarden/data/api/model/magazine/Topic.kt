/*
 * Holds one topic entry parsed by Gson, with every field nullable; like Rank it extends
 * LocalManStyleModel, and "enjoy_url_desc" fills enjoyUrlDes.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("act_desc") var actDesc: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("enjoy_url") var enjoyUrl: String?,
    @SerializedName("enjoy_url_desc") var enjoyUrlDes: String?,
    @SerializedName("desc") var desc: String?
) : LocalManStyleModel()
