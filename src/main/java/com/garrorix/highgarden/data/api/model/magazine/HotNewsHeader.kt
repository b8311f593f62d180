/*
 * Carries the title from a hot news item's header JSON object.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class HotNewsHeader(@SerializedName("title") var title: String)
