/*
 * Declares a Retrofit endpoint that returns one page of explore-tab content for a city and module
 * as an RxJava stream of styled models.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExploreService {

    @GET("hub/tab/content_list.json")
    Observable<List<StyledModel>> getExplorePageData(@Query("city_id") int cityId,
                                              @Query("module_id") int moduleId,
                                              @Query("lat") Double lat,
                                              @Query("lng") Double lng,
                                              @Query("page") int page);

}
