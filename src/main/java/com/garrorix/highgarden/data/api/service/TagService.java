/*
 * Fetches the filter tags for a category in a city. The leading slash makes the path resolve from
 * the host root rather than from the base URL path.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.localcategory.CategoryFilterTags;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagService {

    @GET("/product/faceless/filter_rule/list.json")
    Observable<CategoryFilterTags> getCategoryFilters(
            @Query("category_id") long categoryId,
            @Query("city_id") long cityId);

}
