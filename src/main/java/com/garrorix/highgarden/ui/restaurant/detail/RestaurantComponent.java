/*
 * Declares injection into RestaurantActivity and a builder that takes the RestaurantModule before
 * build.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

public interface RestaurantComponent {

    void inject(RestaurantActivity restaurantActivity);

    interface Builder {
        Builder setModule(RestaurantModule restaurantModule);

        RestaurantComponent build();
    }
}
