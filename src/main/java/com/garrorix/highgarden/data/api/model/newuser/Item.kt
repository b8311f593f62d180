/*
 * Describes one listed entry as Gson reads it: text fields, a numeric distance, a price kept as
 * text, and an Ext block.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName

/**
 * Only title, distance and ext are declared non-null, and the Kotlin names imageUrl and area come
 * from the JSON keys "url" and "tag".
 */
data class Item(
        @SerializedName("url") val imageUrl: String?,
        @SerializedName("title") val title: String,
        @SerializedName("distance") val distance: Int,
        @SerializedName("entity_name") val entityName: String?,
        @SerializedName("enjoy_url") val enjoyUrl: String?,
        @SerializedName("feedback_text") val feedbackText: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("ext") val ext: Ext,
        @SerializedName("tag") val area: String?)
