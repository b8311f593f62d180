/*
 * Gson fills id from the JSON key alias, with traceMeta left nullable.
 */
package com.garrorix.highgarden.data.api.model.category

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("alias") val id: Long,
    @SerializedName("trace_meta") var traceMeta: String?
)
