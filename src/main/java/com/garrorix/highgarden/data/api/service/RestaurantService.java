/*
 * Retrieves restaurant data: details by id through two endpoints, newly opened restaurants,
 * filtered restaurant lists and lifestyle lists. The two detail calls return different
 * RestaurantResult classes, which is why getRestaurantDetail names its type in full. Location is
 * passed either as boxed lat and lng or as a map, so a caller without a position can leave it out.
 * Each map entry becomes a query pair.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantResult;
import com.garrorix.highgarden.data.api.model.restaurant.list.LifeStyle;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantList;

import rx.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * In restaurantList, areaId, sort, category_id, rule and from are each dropped from the query when
 * null, so any of these filters can be left unset. Page, count and city_id always go out, and
 * hitRestaurantImage is always sent as true or false. getNewRestaurants takes its city id as a
 * long, while the other methods use int.
 */
public interface RestaurantService {

    /**
     * 根据id获取餐厅详情
     */
    @GET("akihabara/restaurant")
    Observable<RestaurantResult> getRestaurant(@Query("id") long restaurantId);

    /**
     * 根据id获取餐厅详情
     */
    @GET("restaurant/v1/restaurant/detail.json")
    Observable<com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantResult> getRestaurantDetail(
            @Query("id") long restaurantId,
            @QueryMap Map<String, String> position,
            @Query("city_id") int cityId
    );

    /**
     * 根据城市和位置获取新餐厅列表
     */
    @GET("restaurant/v1/new_restaurant/list.json")
    Observable<NewRestaurantListResult> getNewRestaurants(
            @Query("city_id") long cityId,
            @QueryMap Map<String, String> position
    );

    /**
     * 获取规则餐厅列表
     */
    @GET("restaurant/v1/restaurant/list.json")
    Observable<RestaurantList> restaurantList(
            @Query("lat") Double lat,
            @Query("lng") Double lng,
            @Query("city_id") int city_id,
            @Query("page") int page,
            @Query("count") int count,
            @Query("area_id") Long areaId,
            @Query("sort") Long sort,
            @Query("category_id") Long category_id,
            @Query("faceless") String rule,
            @Query("from") String from,
            @Query("hit_restaurant_image") boolean hitRestaurantImage);


    /**
     * 获取新版生活风尚列表
     * @param city_id  城市 id
     */
    @GET("restaurant/v1/lifestyle/list.json")
    Observable<LifeStyle> getLifeStyles(@Query("page") int current_page,
                                 @QueryMap Map<String, String> location,
                                 @Query("city_id") int city_id,
                                 @Query("sort_alias") String sort_alias,
                                 @Query("category_id") Long category_id);
}
