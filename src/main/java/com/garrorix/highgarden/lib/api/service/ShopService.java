/*
 * Declares a Retrofit GET that emits one page of stock detail as an RxJava Observable; sort is a
 * boxed Integer so it can be null, and Retrofit leaves a null query parameter out of the URL.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.data.api.model.shop.ShopDetail;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShopService {
    @GET("product/stock/detail.json")
    Observable<ShopDetail> getShopDetail(@Query("stock_id") long stockId, @Query("sort") Integer sort, @Query("page") int page,
                                  @Query("count") int count);
}
