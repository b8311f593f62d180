/*
 * Holds one article item that Gson decodes when an item's style is article, mapping JSON keys such
 * as pure_title and enjoy_url onto these Kotlin property names.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class ArticleTab(@SerializedName("pure_title") var title: String,
                      @SerializedName("desc") var desc: String,
                      @SerializedName("enjoy_url") var enjoyUrl: String,
                      @SerializedName("video") var video: String?,
                      @SerializedName("url") var url: String,
                      @SerializedName("avatar") var avatar: String?,
                      @SerializedName("tag") var tag: String?) : LocalManStyleModel()
