package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.restaurant.SmallRestaurant;

import java.util.List;

/**
 * Shared list, type and title fields. Their JSON names must stay in step with the keys used in
 * AutoValue_RestaurantList's adapter.
 */
public abstract class RestaurantListBasic {

    @c_2(a = "list")
    public abstract List<SmallRestaurant> list();

    @c_2(a = "type")
    public abstract String type();

    @c_2(a = "title")
    public abstract String title();

}
