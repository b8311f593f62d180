/*
 * Declares the cart HTTP endpoints for Retrofit, each returning an RxJava Observable that makes
 * the request when subscribed. Every call except price and recommedProduct sends the device_token.
 * The POST methods carry FormUrlEncoded because Retrofit requires it for Field parameters.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.CartStatus;
import com.garrorix.highgarden.lib.api.model.cart.order.CartGroupResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CartService {

    @GET("cart/products.json")
    Observable<CartResponse> requestCart(@Query("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("cart/add.json")
    Observable<CartResponse> add(@Field("sub_product_id") long productId, @Field("count") int count, @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("cart/update.json")
    Observable<ApiResult> update(@Field("meta") String meta, @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("cart/batch_add.json")
    Observable<CartResponse> batchAdd(@Field("meta") String meta, @Field("device_token") String deviceToken);

    /**
     * sub_product_id is a String here, while add sends a long under the same key.
     */
    @FormUrlEncoded
    @POST("cart/delete.json")
    Observable<ApiResult> delete(@Field("sub_product_id") String productId, @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("cart/transfer.json")
    Observable<ApiResult> transfer(@Field("device_token") String deviceToken);


    @GET("cart/status.json")
    Observable<CartStatus> status(@Query("device_token") String deviceToken);

    /**
     * Posts the products string as given; the caller builds that encoded string, just as it builds
     * meta for update and batchAdd.
     */
    @FormUrlEncoded
    @POST("4/cart/price.json")
    Observable<CartGroupResponse> price(@Field("products") String meta);

    @GET("3/enjoy_product/cart_recommend_product.json")
    Observable<GeneralResponse> recommedProduct(@Query("city_id") long cityId);
}
