/*
 * Describes one topic tab by a non-null enjoy_url and a url that may be null.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class TopicTab(@SerializedName("enjoy_url")
                    var enjoyUrl: String,
                    @SerializedName("url")
                    var url: String?)
