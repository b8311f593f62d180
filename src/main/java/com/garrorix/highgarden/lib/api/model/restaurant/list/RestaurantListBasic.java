/*
 * Declares the list, type and title properties that subclasses such as RestaurantList inherit,
 * each tied by @SerializedName to a JSON key of the same name.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.util.List;

public abstract class RestaurantListBasic {

    @SerializedName("list")
    public abstract List<SmallRestaurant> list();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("title")
    public abstract String title();

}
