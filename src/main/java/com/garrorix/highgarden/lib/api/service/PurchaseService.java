/*
 * Declares the Retrofit endpoints for the order and payment flow, each returning an RxJava
 * Observable so the HTTP call runs only when a caller subscribes. Orders are created from a
 * free-form parameter map, then queried, signed and updated by their numeric order_id; one GET
 * fetches an access token from a separate /cgi-bin/token path.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.CommonResult;
import com.garrorix.highgarden.lib.api.model.OrderState;
import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.model.GarrorixPurchaseResult;
import com.garrorix.highgarden.lib.api.model.SignResult;
import com.garrorix.highgarden.lib.api.model.WXAccessTokenResult;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface PurchaseService {

    @GET("/3/order/pay_channel_list.json")
    Observable<GarrorixPurchaseResult> getPayChannelList();

    @GET("/3/order/order_info.json")
    Observable<GarrorixOrder> orderInfo(@Query("order_id") long order_id);

    /**
     * Each entry in the map becomes a form field, so the caller decides the full set of creation
     * parameters.
     */
    @POST("/3/order/create.json")
    @FormUrlEncoded
    Observable<GarrorixOrder> create(
            @FieldMap Map<String, String> params);

    @GET("/cgi-bin/token")
    Observable<WXAccessTokenResult> getAccessToken(
            @Query("grant_type") String grantType,
            @Query("appid") String appId,
            @Query("secret") String secret);

    /**
     * The productId argument is sent as the content field and receiptData as coupon_id; enum and
     * boxed values are sent as their toString text, and a null boxed value is left out of the
     * form.
     */
    @POST("/3/order/get_sign_content_and_valid.json")
    @FormUrlEncoded
    Observable<SignResult> getSignContentAndValid(
            @Field("pay_channel") PaymentType payChannel,
            @Field("content") String productId,
            @Field("order_id") long orderId,
            @Field("coupon_id") Long receiptData);


    @POST("/3/order/update_status.json")
    @FormUrlEncoded
    Observable<CommonResult> updateStatus(
            @Field("order_id") long orderId,
            @Field("refund_total_number") Integer refundCount,
            @Field("order_status") GarrorixOrderStatus orderStatus,
            @Field("refund_reason") String refundReason);

    @GET("/3/order/get_order_status.json")
    Observable<OrderState> getOrderStatus(
            @Query("order_id") long orderId);
}
