package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.shop.ShopDetail;

import i.d_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShopService {
    /**
     * One page of a stock's detail. A null sort leaves the sort parameter out of the query.
     */
    @GET("product/stock/detail.json")
    d_2<ShopDetail> getShopDetail(@Query("stock_id") long stockId, @Query("sort") Integer sort, @Query("page") int page,
                                  @Query("count") int count);
}
