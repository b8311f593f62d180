/*
 * Holds a topic's title, plus an enjoy_url value and the text that goes with it, which Gson maps
 * from the snake_case keys.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class TopicHeader(@SerializedName("title")
                       var title: String,
                       @SerializedName("enjoy_url")
                       var enjoyUrl: String,
                       @SerializedName("enjoy_url_text")
                       var enjoyUrlText: String)
