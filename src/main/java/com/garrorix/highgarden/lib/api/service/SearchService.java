/*
 * Declares the search endpoints: keyword search, hot words, a category product list and local
 * categories. Its models come from data.api.model, so its SimpleProduct is a different class from
 * the one ProductService uses. The category list is a form-encoded POST whose path starts with a
 * slash, so Retrofit resolves it from the host root.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.data.api.model.search.SearchProduct;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.localcategory.LocalCategory;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchService {

    /**
     * Only city_id, page and count are primitives; a null lat, lng, area_id, sort, algo or keyword
     * is left out of the query.
     */
    @GET("3/enjoy_product/search.json")
    Observable<SearchProduct> searchProduct(@Query("lat") Double lat, 
                                         @Query("lng") Double lng, 
                                         @Query("city_id") int cityId, 
                                         @Query("page") int page, 
                                         @Query("count") int count,
                                         @Query("area_id") Long areaId,
                                         @Query("sort") Long sort,
                                         @Query("algo") String algo,
                                         @Query("keyword") String keyword);

    /**
     * Coordinates are optional and omitted when null.
     */
    @GET("3/enjoy_product/hot_word.json")
    Observable<HotWord> hotWords(@Query("city_id") int cityId,
                                   @Query("lat") Double lat,
                                   @Query("lng") Double lng);

    //分类的列表页接口
    @POST("/product/faceless/filter_rule/search.json")
    @FormUrlEncoded
    Observable<List<SimpleProduct>> getCategoryProductList(@Field("category_id") long catId,
                                                        @Field("city_id") int cityId,
                                                        @Field("lat") Double lat,
                                                        @Field("lng") Double lng,
                                                        @Field("sort") long sort,
                                                        @Field("rule") String rule,
                                                        @Field("page") int page,
                                                        @Field("count") int count
    );


    /**
     * Takes only the city and sends no paging keys.
     */
    @GET("4/tab/category.json")
    Observable<List<LocalCategory>> getLocalCategoryList(@Query("city_id") int cityId
    );

}
