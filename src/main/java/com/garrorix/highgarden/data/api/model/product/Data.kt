/*
 * Wraps one nullable desc text, read by Gson from the desc key.
 */
package com.garrorix.highgarden.data.api.model.product

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("desc")
    val desc: String?)
