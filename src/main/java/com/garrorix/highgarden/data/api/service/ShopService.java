/*
 * Loads shop detail for a stock id, paged by page and count. Sort is boxed, so passing null leaves
 * the sort pair out.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.shop.ShopDetail;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShopService {

    /**
     * 展示店铺详情
     * @param storeId 商品
     */
    @GET("product/stock/detail.json")
    Observable<ShopDetail> getShopDetail(
            @Query("stock_id") long storeId, @Query("sort") Integer sort,
            @Query("page") int page, @Query("count") int count);
}
