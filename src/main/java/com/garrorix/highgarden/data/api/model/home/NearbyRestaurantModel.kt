/*
 * Pairs the nearby section's sort and filter header, read from group_section, with its list of
 * SmallRestaurant entries.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant

data class NearbyRestaurantModel(@SerializedName("group_section") val groupSection: NearbyGroupSection, val list: List<SmallRestaurant>)
