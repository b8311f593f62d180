/*
 * Declares Retrofit calls for the coupons usable on an order, the user's invitation code and its
 * history, and the share data tied to an order. Every call yields an RxJava 1 Observable that
 * issues its request on subscription.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.data.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.data.api.model.ShareInfoWithOrder;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CouponService {

    //可用优惠券
    @FormUrlEncoded
    @POST("3/coupon/applicable_coupons.json")
    Observable<List<GarrorixCoupon>> available(@Field("meta") String meta);

//邀请历史记录

    @GET("meereen/v1/invitation_history/list.json")
    Observable<List<InvitationHistoryDetail>> getInvitationHistoryDeatil();
//邀请信息

    @GET("meereen/v1/invitation_code/detail.json")
    Observable<InvitationCodeInfoResult> getInvitationCodeInfo();

//修改邀请码

    @FormUrlEncoded
    @POST("meereen/v1/invitation_code/modify.json")
    Observable<ApiResult> updateInvitationCode(@Field("invitation_code") String invitationCode);


    /**
     * lat and lng are boxed, so passing null leaves that coordinate out of the query string, while
     * order_id is always sent; for example, null and null send only order_id.
     */
    @GET("3/coupon_share_task/share_info_with_order.json")
    Observable<ShareInfoWithOrder> getShareInfoWithOrder(
            @Query("order_id") long orderId,
            @Query("lat") Double lat,
            @Query("lng") Double lng
    );


}
