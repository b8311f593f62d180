/*
 * Carries extra details for an Item: highlight strings, a discount price and name, and optional
 * feedback and buyer text.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel

/**
 * Gson does not enforce Kotlin nullability, so non-null fields can still be null if the JSON
 * leaves them out.
 */
data class Ext(
        @SerializedName("light_spot") val lightSpots: List<String>?,
        @SerializedName("discount_price") val discountPrice: Int,
        @SerializedName("discount_name") val discountName: String,
        @SerializedName("feedback") val feedback: CommentModel?,
        @SerializedName("buyer_desc") val buyDesc: String?)
