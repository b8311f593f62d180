/*
 * Declares the account endpoints: profile and counters, feedback, avatar upload, notifications,
 * social-platform binding, favourites and the user's pass. Only feedback, updateProfilePicInfo and
 * authorize send a body; the rest are GETs.
 */
package com.garrorix.highgarden.lib.api.service;

import android.graphics.Bitmap;

import com.garrorix.android.a.a.PartMarker;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.CounterResult;
import com.garrorix.highgarden.lib.api.model.NotificationUnreadCountResult;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.SnsResult;
import com.garrorix.highgarden.lib.api.model.UserRegMessage;
import com.garrorix.highgarden.lib.api.model.notification.GarrorixNotificationGroupResult;
import com.garrorix.highgarden.lib.api.model.notification.GarrorixNotificationListResult;
import com.garrorix.highgarden.lib.api.model.profile.UserPass;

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

public interface UserService {

    @GET("4/user/counter.json")
    Observable<CounterResult> getCounter();

    @POST("2/setting/feedback.json")
    @FormUrlEncoded
    Observable<ApiResult> feedback(@Field("title") String title, @Field("content") String content);

    /**
     * A Bitmap is the single avatar_image part, and the converters registered on the Retrofit
     * instance turn it into a request body.
     */
    @POST("2/user/update_base_info.json")
    @Multipart
    Observable<GarrorixUser> updateProfilePicInfo(@Part("avatar_image") @PartMarker Bitmap bitmap);

    /**
     * Query keys come only from the map; Retrofit throws IllegalArgumentException on a null key or
     * value.
     */
    @GET("4/notification/list.json")
    Observable<GarrorixNotificationListResult> getNotificationList(@QueryMap Map<String, String> queryMap);

    /**
     * user_id is a primitive long, so it is always sent.
     */
    @GET("2/user/info.json")
    Observable<GarrorixUser> getUserInfo(@Query("user_id") long userId);

    @GET("3/sns/list.json")
    Observable<List<SnsResult>> getAllSnsList();

    @GET("3/user/user_reg_message.json")
    Observable<UserRegMessage> getRegMessage();

    @GET("4/notification/unread_count.json")
    Observable<NotificationUnreadCountResult> getNotificationUnreadCount();

    /**
     * All four fields are Strings, so any one that is null, such as wechat_open_id, is left out of
     * the form body.
     */
    @POST("3/sns/authorize.json")
    @FormUrlEncoded
    Observable<ApiResult> authorize(@Field("open_platform_uid") String openPlatformUid,
                                 @Field("open_platform_token") String openPlatformToken,
                                 @Field("open_platform_type") String openPlatformType,
                                 @Field("wechat_open_id") String wechatOpenId);

    /**
     * Paged by page alone; no count is sent.
     */
    @GET("3/enjoy_product/favourite.json")
    Observable<List<SimpleProduct>> getFavouriteList(@Query("page") int page);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/redkeep/v1/user/pass")
    Observable<UserPass> getUserPass();

    @GET("4/notification/group.json")
    Observable<List<GarrorixNotificationGroupResult>> getNotificationGroup();
}
