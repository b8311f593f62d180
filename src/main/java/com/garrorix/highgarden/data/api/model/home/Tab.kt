/*
 * Holds one tab whose url, enjoy_url and trace_meta may all be null; the last two can be changed
 * after parsing.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName

data class Tab(@SerializedName("url") val url: String?,
               @SerializedName("enjoy_url") var enjoyUrl: String?,
               @SerializedName("trace_meta") var traceMeta: String?)
