/*
 * Gson maps a JSON object's data array to tabs and its style string to type.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.annotations.SerializedName

data class TabDetail(
        @SerializedName("data")
        val tabs: List<Item>,
        @SerializedName("style")
        val type:String): AbstractNewUser()
