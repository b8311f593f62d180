/*
 * Pairs a topic header with its tabs, as Gson reads them from the header and tabs keys.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class TopicData(@SerializedName("header")
                     var header: TopicHeader,
                     @SerializedName("tabs")
                     var tabs: List<TopicTab>)
