/*
 * Declares one GET for a category's filter tags in a city.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.localcategory.CategoryFilterTags;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagService {

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @GET("/product/faceless/filter_rule/list.json")
    Observable<CategoryFilterTags> getCategoryFilters(@Query("category_id") long categoryId,
                                                   @Query("city_id") long cityId
    );

}
