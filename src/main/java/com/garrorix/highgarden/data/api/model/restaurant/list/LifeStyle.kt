/*
 * Holds one lifestyle listing with its title, banner, enjoy URL, category and sort options, share
 * data and restaurant entries, each read by Gson from its annotated JSON key.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list

import com.google.gson.annotations.SerializedName
import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic

/**
 * title, banner, enjoyUrl, sort and share are nullable vars, while categories and list are
 * non-null vals.
 */
data class LifeStyle(
        @field:SerializedName("title")
        var title: String?,
        @field:SerializedName("banner")
        var banner: String?,
        @field:SerializedName("enjoy_url")
        var enjoyUrl: String?,
        @field:SerializedName("category")
        val categories: List<RestaurantListCondition.Category>,
        @field:SerializedName("sort")
        var sort: List<RestaurantConditionBasic.Sort>?,
        @field:SerializedName("share")
        var share: RestaurantBasic.ShareMessage?,
        @field:SerializedName("list")
        val list: List<NewRestaurantListResult.NewRestaurant>
)
