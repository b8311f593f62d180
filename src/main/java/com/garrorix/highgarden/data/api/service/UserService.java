/*
 * Covers user features: favourites, profile lookup and avatar upload, feedback, binding
 * third-party accounts, new-user activity and coupons, registration text, counters, the pass, the
 * start-up dialog config and the notification centre. Each method is one Retrofit request. Only
 * getNewUserApiResult returns io.reactivex.Observable and the rest return rx.Observable, so both
 * call adapters must be installed. updateProfilePicInfo sends a Bitmap as a multipart part, which
 * Retrofit can only encode through a converter that handles Bitmap; the Image annotation is passed
 * to that converter along with the parameter.
 */
package com.garrorix.highgarden.data.api.service;

import android.graphics.Bitmap;

import com.garrorix.android.network.http.Image;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.CounterResult;
import com.garrorix.highgarden.data.api.model.DailyMessageResult;
import com.garrorix.highgarden.data.api.model.FavoriteProductResult;
import com.garrorix.highgarden.data.api.model.NotificationUnreadCountResult;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.SnsResult;
import com.garrorix.highgarden.data.api.model.UserRegMessage;
import com.garrorix.highgarden.data.api.model.newuser.NewUserApiResult;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCouponResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationGroupResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationListResult;
import com.garrorix.highgarden.data.api.model.profile.UserPass;


import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Boxed arguments such as userId, tabId, pageType, newUserHasShown and token are left out of the
 * query when null. Primitive ints like page and city are always sent; for example,
 * getDailyMessage(null, null, 5) requests city_id=5 only.
 */
public interface UserService {

    /**
     * 我的收藏夹列表
     * @param page 页数
     */
    @GET("product/info/favourite.json")
    Observable<FavoriteProductResult> getFavouriteList(@Query("page") int page);

    /**
     * 获取用户信息
     */
    @GET("redkeep/v2/user/info.json")
    Observable<GarrorixUser> getUserInfo(@Query("user_id") Long userId);

    /**
     * 更新头像
     */
    @Multipart
    @POST("2/user/update_base_info.json")
    Observable<GarrorixUser> updateProfilePicInfo(
            @Part("avatar_image") @Image Bitmap bm
    );

    /**
     * 意见反馈
     * @param title 标题
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("2/setting/feedback.json")
    Observable<ApiResult> feedback(
            @Field("title") String title,
            @Field("content") String content
    );

    /**
     * Binds a third-party account by sending its uid, token and platform type in a form body.
     * Retrofit omits any field whose value is null, so wechatOpenId can be passed as null and is
     * then not sent at all.
     */
    @FormUrlEncoded
    @POST("3/sns/authorize.json")
    Observable<ApiResult> authorize(
            @Field("open_platform_uid") String openPlatformUid,
            @Field("open_platform_token") String openPlatformToken,
            @Field("open_platform_type") String openPlatformType,
            @Field("wechat_open_id") String wechatOpenId
    );

    /**
     * 获取sns列表
     */
    @GET("3/sns/list.json")
    Observable<List<SnsResult>> getAllSnsList();

    /**
     * 新人活动状态
     */
    @GET("hub/home/v1/newuser/v3/area.json")
    io.reactivex.Observable<NewUserApiResult> getNewUserApiResult(@Query("city") int cityId,
                                            @Query("page") int page,
                                            @QueryMap Map<String, String> position,
                                            @Query("tab_id") Integer tabId,
                                            @Query("page_type") String pageType);
    /**
     * 领取新人coupon
     */
    @FormUrlEncoded
    @POST("hub/home/v1/newuser/take_coupon.json")
    Observable<NewUserCouponResult> obtainNewUuserCoupon(@Field("city") int cityId);


    /**
     * 获得注册信息
     */
    @GET("3/user/user_reg_message.json")
    Observable<UserRegMessage> getRegMessage();


    /**
     * 获取新的FM
     */
    @GET("redkeep/v2/user/counter.json")
    Observable<CounterResult> getCounter();


    /**
     * The path starts with a slash, so it resolves from the host root and drops any path in the
     * base URL, unlike the relative redkeep path of getUserInfo. It also has no .json suffix.
     */
    @GET("/redkeep/v1/user/pass")
    Observable<UserPass> getUserPass();

    /**
     * 初始化弹框接口，新人注册信息
     */
    @GET("hub/home/v1/init/config.json")
    Observable<DailyMessageResult> getDailyMessage(@Query("new_user_has_shown") Integer newUserHasShown,
                                            @Query("device_token") String token,
                                            @Query("city_id") int cityId);
    /**
     * 最新通知分组
     */
    @GET("4/notification/group.json")
    Observable<List<GarrorixNotificationGroupResult>> getNotificationGroup();

    /**
     * 最新通知列表
     */
    @GET("4/notification/list.json")
    Observable<GarrorixNotificationListResult> getNotificationList(@QueryMap Map<String, String> params);

    /**
     * 未读通知个数
     */
    @GET("4/notification/unread_count.json")
    Observable<NotificationUnreadCountResult> getNotificationUnreadCount();
}
