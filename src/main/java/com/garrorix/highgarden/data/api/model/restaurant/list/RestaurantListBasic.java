/*
 * Declares the three properties that restaurant list payloads share, type, title and the
 * restaurant entries, each bound to its JSON key.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.util.List;

public abstract class RestaurantListBasic
{

    /**
     * service端给出的type类型
     */
    @SerializedName("type")
    public abstract String type();

    /**
     * service端给出的title
     */
    @SerializedName("title")
    public abstract String title();

    /**
     * Restaurant entries, read from the JSON key "list".
     */
    @SerializedName("list")
    public abstract List<SmallRestaurant> list();
}
