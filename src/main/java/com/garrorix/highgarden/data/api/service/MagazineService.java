/*
 * Loads one page of the article list for a city id; city and page are always sent as query
 * parameters.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.magazine.Magazine;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MagazineService {

    @GET("hub/home/v1/article/list.json")
    Observable<Magazine> getMagazines(
            @Query("city") int cityId,
            @Query("page") int page
    );
}
