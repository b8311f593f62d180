/*
 * Wraps the JSON data object of an item whose style is hot_news.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class HotNews(@SerializedName("data") var data: HotNewsData) : LocalManStyleModel()
