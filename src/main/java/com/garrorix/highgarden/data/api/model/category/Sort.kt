/*
 * Pairs a text label with the Content entries Gson reads from tuple.
 */
package com.garrorix.highgarden.data.api.model.category

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("text") val text: String,
    @SerializedName("tuple") val tuple: List<Content>
)
