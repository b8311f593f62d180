/*
 * Wraps the JSON data object of an item whose style is entry.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class Entry(@SerializedName("data") var data: EntryData) : LocalManStyleModel()
