package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.data.api.model.category.TabCategory;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TabCategoryService {

    /**
     * The city goes under the key "city", as in getHubHomePage, not "city_id".
     */
    @GET("hub/home/v1/virtual/tab.json")
    Observable<List<TabCategory>> getTabCategory(@Query("type") int type,
                                              @Query("city") int city
    );
}
