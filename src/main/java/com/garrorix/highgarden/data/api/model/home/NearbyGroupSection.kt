/*
 * Holds a titled list of sort options and filter conditions; the singular JSON key condition fills
 * conditions.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName

data class NearbyGroupSection(val title: String, val sort: List<Value>,
                              @SerializedName("condition") val conditions: List<Condition>)
