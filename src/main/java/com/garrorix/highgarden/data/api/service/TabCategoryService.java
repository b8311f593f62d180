/*
 * Fetches category tab lists from two endpoint versions that take identical parameters.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.category.TabCategory;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TabCategoryService {

    /**
     * The sort_id argument is sent under the query name type.
     */
    @GET("hub/home/v1/virtual/v2/tab.json")
    Observable<List<TabCategory>> getTabCategoryV2(
            @Query("type")  int sort_id,
            @Query("city")  int cityId);

    /**
     * Sends the same query as getTabCategoryV2 to the path without v2.
     */
    @GET("hub/home/v1/virtual/tab.json")
    Observable<List<TabCategory>> getTabCategory(
            @Query("type")  int sort_id,
            @Query("city")  int cityId);
}
