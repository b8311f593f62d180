/*
 * Holds a named filter condition with its selectable Values; the JSON key select_type fills
 * selectType.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName

data class Condition(val name: String, @SerializedName("select_type") val selectType: String, val type: String,
                     val values: List<Value>)
