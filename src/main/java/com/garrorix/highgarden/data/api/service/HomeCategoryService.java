/*
 * Fetches the home-page tab content against a single endpoint, once as an RxJava 1 Observable and
 * once as an RxJava 2 Observable.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;


import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeCategoryService {

    @GET("hub/home/v1/home/tab.json")
    Observable<List<HomeStyledModel>> getHomeTab(
            @Query("type") String type,
            @Query("city") int cityId,
            @QueryMap Map<String, String> params
    );


    /**
     * This method needs an RxJava 2 call adapter on the Retrofit instance; without one, calling it
     * throws IllegalArgumentException. The map's entries are appended after type and city.
     */
    @GET("hub/home/v1/home/tab.json")
    io.reactivex.Observable<List<HomeStyledModel>> getHomeTab1(
            @Query("type") String type,
            @Query("city") int cityId,
            @QueryMap Map<String, String> params
    );

}
