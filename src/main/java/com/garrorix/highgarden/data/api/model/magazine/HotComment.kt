/*
 * Holds the featured reply nested under a comment's hot_comment key, with its text, avatar and
 * author name.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class HotComment(@SerializedName("content")
                      var content: String?,
                      @SerializedName("avatar")
                      var avatar: String?,
                      @SerializedName("name")
                      var name: String?)
