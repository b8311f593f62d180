/*
 * Groups a list of Tabs with one GroupSection under explicit JSON keys.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("tabs") val tabs: List<Tab>, @SerializedName("group_section") val groupSection: GroupSection)
