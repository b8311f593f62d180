/*
 * Wraps the JSON data object of an item whose style is banner.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class LocalManBanner(@SerializedName("data") var data: LocalManData) : LocalManStyleModel()
