/*
 * Declares the order lifecycle as Retrofit calls: creating group or regular orders, fetching a
 * payment signature, and listing, inspecting, cancelling, confirming and deleting orders. It also
 * covers refund applications, return-shipment records, a QR image and an external token request.
 * Order ids travel as long values, and several calls pair order_id with an order_group_id. Ids
 * such as delivery_address_id and coupon_id are taken as Strings. Every call returns an RxJava 1
 * Observable that sends one request per subscription.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.CreatePindanOrder;
import com.garrorix.highgarden.data.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.data.api.model.ExpressState;
import com.garrorix.highgarden.data.api.model.ListType;
import com.garrorix.highgarden.data.api.model.OrderListBanner;
import com.garrorix.highgarden.data.api.model.OrderState;
import com.garrorix.highgarden.data.api.model.PostRefundResult;
import com.garrorix.highgarden.data.api.model.RefundParams;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.SignResult;
import com.garrorix.highgarden.data.api.model.WXAccessTokenResult;
import com.garrorix.highgarden.data.api.model.pass.UserPass;
import com.garrorix.highgarden.data.api.model.refund.GoodStatus;
import com.garrorix.highgarden.data.api.model.refund.MerchantAddress;
import com.garrorix.highgarden.data.api.model.refund.RefundType;
import com.garrorix.highgarden.ui.order.model.OrderItemModel;

import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderService {

    @FormUrlEncoded
    @POST("4/cooperate/order/create_group_check_address.json")
    Observable<CreatePindanOrder> createOrderSpell(@Field("schedule_id") long scheduleId,
                                                       @Field("sub_product_id") long subProductId,
                                                       @Field("remark") String remark,
                                                       @Field("delivery_address_id") String deliveryAddressId);

    /**
     * Wrapping the body in Response means the Observable emits the reply for any HTTP status
     * instead of failing on non-2xx codes, and the raw ResponseBody is left unconverted. The
     * subscriber must read or close that body to release the connection.
     */
    @GET("3/metadata/qrcode.png")
    Observable<Response<ResponseBody>> getQRCodeImage(@Query("content") String content,
                                                          @Query("width") int width,
                                                          @Query("height") int height);


    @FormUrlEncoded
    @POST("4/order/create_order_with_coupon_check_address.json")
    Observable<GarrorixOrder> createOrder(@Field("meta") String orderMeta,
                                              @Field("promotion") String promotion,
                                              @Field("coupon_id") String couponId,
                                              @Field("remark") String remark,
                                              @Field("delivery_address_id") String deliveryAddressId);

    @GET("3/order/get_order_status.json")
    Observable<OrderState> getOrderStatus(@Query("order_id") long orderId);

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL,
     * discarding any path the base URL has. The other paths in this interface are relative
     * instead.
     */
    @GET("/cgi-bin/token")
    Observable<WXAccessTokenResult> getAccessToken(@Query("grant_type") String grantType,
                                                       @Query("appid") String appId,
                                                       @Query("secret") String secret);

    @FormUrlEncoded
    @POST("4/pay/pay_sign_with_shipping_address.json")
    Observable<SignResult> getSignContentAndValid(@Field("order_id") long orderId,
                                                      @Field("content") String content,
                                                      @Field("pay_channel") String payChannel);


    /**
     * orderGroupId is a Long, so null leaves order_group_id out of the query.
     */
    @GET("4/order/info.json")
    Observable<GarrorixOrder> getOrderInfo(@Query("order_id") long orderId, @Query("order_group_id") Long orderGroupId);

    /**
     * ListType is turned into query text by the converter factory's string converter, or by
     * toString() if no factory handles it. aggs is sent as true or false.
     */
    @GET("4/order/list.json")
    Observable<List<GarrorixOrder>> getOrderList(@Query("page") int page, @Query("list_type") ListType listType, @Query("aggs") boolean aggs);

    @GET("4/order/list_banner.json")
    Observable<OrderListBanner> getOrderListBanner(@Query("list_type") ListType listType);


    @GET("order/v1/confirm_order.json")
    Observable<List<OrderItemModel>> getCreateOrderProducts(@Query("meta") String detailString);

    @FormUrlEncoded
    @POST("4/order/cancel.json")
    Observable<ApiResult> cancelOrder(@Field("order_id") long orderId);

    /**
     * This call is overloaded with the refund call below, and Java picks by argument count: three
     * here, seven there. The two hit different endpoints and return different result types.
     */
    @FormUrlEncoded
    @POST("4/order/apply_refund.json")
    Observable<ApiResult> applyRefund(@Field("order_id") long orderId, @Field("sub_order_id") String subOrderId, @Field("refund_reason") String refundReason);

    @FormUrlEncoded
    @POST("4/order/confirm_receipt.json")
    Observable<ApiResult> confirmReceipt(@Field("order_id") long orderId, @Field("order_group_id") long orderGroupId, @Field("aggs") boolean aggs);

    @FormUrlEncoded
    @POST("4/order/delete.json")
    Observable<ApiResult> delete(@Field("order_id") long orderId);

    /**
     * newVersion is a Boolean, so null omits new_version entirely while Boolean.FALSE sends false.
     * The String fields likewise disappear when null.
     */
    @FormUrlEncoded
    @POST("order/v1/create_order.json")
    Observable<GarrorixOrder> createNewOrder(
            @Field("meta") String meta,
            @Field("promotion") String promotion,
            @Field("coupon_id") String couponIds,
            @Field("remark_list") String remarkList,
            @Field("delivery_address_id") String deliveryAddressId,
            @Field("new_version") Boolean newVersion
    );

    /**
     * The map's entries are added after page. A null map, or a null key or value in it, makes
     * Retrofit throw IllegalArgumentException.
     */
    @GET("order/v1/info/available_order_codes.json")
    Observable<List<UserPass>> getAvailableOrderCodes(@Query("page") int page, @QueryMap Map<String, String> params);


    /**
     * subProductId is boxed and dropped from the query when null, leaving only order_id.
     */
    @GET("order/v1/express_order/refund_settings.json")
    Observable<RefundParams> getRefundParams(@Query("order_id") long orderId, @Query("sub_product_id") Long subProductId);

    /**
     * GoodStatus and RefundType are written into the form through the same string conversion as
     * ListType above, falling back to toString().
     */
    @FormUrlEncoded
    @POST("order/v1/express_order/apply_refund.json")
    Observable<PostRefundResult> applyRefund(
            @Field("order_id") long orderId,
            @Field("sub_order_ids") String subOrderIds,
            @Field("good_status") GoodStatus goodStatus,
            @Field("img_ids") String fileIds,
            @Field("refund_reason") String refundReason,
            @Field("refund_type") RefundType refundType,
            @Field("remark") String remark
    );

    @GET("courier/refund_express/refund_express_company.json")
    Observable<List<String>> getExpressCompanies(

    );

    @GET("courier/refund_express/get_refund_express_detail.json")
    Observable<MerchantAddress> getMerchantAddress(
            @Query("refund_id") long refundId
    );


    @FormUrlEncoded
    @POST("courier/refund_express/update_refund_express_record.json")
    Observable<ApiResult.BooleanResult> updateRefundExpressRecord(
            @Field("express_company") String expressCompany,
            @Field("express_code") String expressCode,
            @Field("refund_id") long refundId,
            @Field("img_ids") String imgIds,
            @Field("remark") String remark
    );


    @GET("4/order/available_order_list.json")
    Observable<List<EnjoyPassOrder>> getAvailableOrderList(@Query("page") int page);


    /**
     * Both ids are primitive longs and are always sent, so a caller without a group id must still
     * pass some value.
     */
    @GET("4/order/express_state.json")
    Observable<ExpressState> expressState(
            @Query("order_id") long orderId,
            @Query("order_group_id") long orderGroupId
    );
}
