/*
 * Holds a name and value pair with a nullable, changeable trace_meta, used by both sort and
 * condition lists.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName

data class Value(val name: String, val value: String, @SerializedName("trace_meta") var traceMeta: String?)
