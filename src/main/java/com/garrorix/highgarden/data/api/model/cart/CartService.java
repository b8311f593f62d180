/*
 * Declares the cart endpoints as a Retrofit interface whose calls return RxJava 1 Observables, and
 * Retrofit sends the HTTP request when one is subscribed. Every call except price passes a
 * device_token. The POST methods are @FormUrlEncoded because their arguments go as @Field form
 * fields.
 */
package com.garrorix.highgarden.data.api.model.cart;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.CartStatus;
import com.garrorix.highgarden.data.api.model.cart.order.CartGroupResponse;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CartService {
  @GET("cart/products.json")
  Observable<CartResponse> requestCart(@Query("device_token") String deviceToken);

  @FormUrlEncoded
  @POST("cart/update.json")
  Observable<ApiResult> update(@Field("meta") String meta, @Field("device_token") String deviceToken);

  @FormUrlEncoded
  @POST("cart/add.json")
  Observable<CartResponse> add(@Field("sub_product_id") long subProductId,
                        @Field("count") int count, @Field("device_token") String deviceToken);

  @FormUrlEncoded
  @POST("cart/batch_add.json")
  Observable<CartResponse> batchAdd(@Field("meta") String meta, @Field("device_token") String deviceToken);

  /**
   * All the ids go in one string field, so the caller formats the list before calling.
   */
  @FormUrlEncoded
  @POST("cart/delete.json")
  Observable<ApiResult> delete(@Field("sub_product_id") String subProductIds,
                        @Field("device_token") String deviceToken);

  @GET("cart/status.json")
  Observable<CartStatus> status(@Query("device_token") String deviceToken);

  /**
   * Unlike the other paths, this one carries a 4/ prefix and sends no device token, only the
   * products JSON string.
   */
  @FormUrlEncoded
  @POST("4/cart/price.json")
  Observable<CartGroupResponse> price(@Field("products") String postageJson);

  /**
   * Returns the bare list rather than a wrapper, and params adds extra query parameters alongside
   * city_id and device_token.
   */
  @GET("cart/cart_recommend_product.json")
  Observable<List<RecommendProduct>> recommendProducts(@Query("city_id") int cityId,
                                                @Query("device_token") String deviceToken,
                                                @QueryMap Map<String, String> params);

  @FormUrlEncoded
  @POST("cart/transfer.json")
  Observable<ApiResult> transfer(@Field("device_token") String deviceToken);
}
