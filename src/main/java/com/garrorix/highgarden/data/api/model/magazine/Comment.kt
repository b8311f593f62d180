/*
 * Carries one magazine comment read by Gson, including a nested hot comment.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent leaves that property null.
 */
data class Comment(@SerializedName("desc")
                   var desc: String?,
                   @SerializedName("title")
                   var title: String?,
                   @SerializedName("enjoy_url")
                   var enjoyUrl: String?,
                   @SerializedName("hot_comment")
                   var hotComment: HotComment?) : LocalManStyleModel()
