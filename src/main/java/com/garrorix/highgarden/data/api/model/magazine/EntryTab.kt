/*
 * Describes one entry tab: icon and title use their field names as JSON keys.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class EntryTab(var icon: String,
                    var title: String,
                    @SerializedName("enjoy_url") var enjoyUrl: String?)
