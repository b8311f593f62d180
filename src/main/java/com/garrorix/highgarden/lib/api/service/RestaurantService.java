/*
 * Declares one GET that loads a restaurant by id, always sent as the id query key.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.restaurant.RestaurantResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestaurantService {

    @SuppressWarnings("UnusedDeclaration")
    @GET("akihabara/restaurant")
    Observable<RestaurantResult> getRestaurant(@Query("id") long id);
}
