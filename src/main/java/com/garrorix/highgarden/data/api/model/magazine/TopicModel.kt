/*
 * Gson fills this from a JSON object with a "tags" string array and a "topics" array.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class TopicModel(
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("topics") val topics: List<TopicItem>
)
