/*
 * Retrofit interface for the payment endpoints. Each method returns a cold rx.Observable, so no
 * request is sent until something subscribes. Charge creation uses a form-encoded POST, and the
 * charge status is read with the charge id placed in the path.
 */
package com.garrorix.highgarden.core.pay;

import com.garrorix.highgarden.core.pay.model.ChargeResponse;
import com.garrorix.highgarden.core.pay.model.PaymentCharge;
import com.garrorix.highgarden.data.api.model.order.CouponUseCondition;
import com.garrorix.highgarden.data.api.model.order.PaymentChannel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentService {

    //获取优惠券使用条件
    @GET("meereen/v1/coupon/detail.json")
    rx.Observable<CouponUseCondition> getCouponUseCondition(@Query("coupon_id") long couponId);

    //获取可用渠道
    @GET("braavos/v1/channel/available.json")
    rx.Observable<List<PaymentChannel>> getAvailableChannels(
            @Query("app_id") int appId,
            @Query("amount") int orderPrice,
            @Query("apk_market") String appChannelId,
            @Query("usage_condition") String useCondition
    );

    //RX 下单
    @FormUrlEncoded
    @POST("braavos/v1/charge/create.json")
    rx.Observable<PaymentCharge> createCharge(
            @Field("app_id") int appId,
            @Field("channel_id") int channelId,
            @Field("order_id") String orderId,
            @Field("amount") int amount,
            @Field("subject") String subject,
            @Field("body") String body,
            @Field("detail") String detail,
            @Field("digest") String digest);

    //查询支付状态
    @GET("braavos/v1/charge/{charge_id}/status/comet")
    rx.Observable<ChargeResponse> getChargeStatus(
            @Path("charge_id") String chargeId
    );
}
