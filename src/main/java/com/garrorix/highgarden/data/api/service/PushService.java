/*
 * Reports the device push token, pages through pushed notifications and acknowledges a received
 * message, each as a single RxJava 1 request. The token and acknowledgement are form-encoded
 * POSTs, and the list request takes all of its query pairs from a map.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixPushedNotificationResult;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths here have no .json suffix and are relative, so they resolve against the Retrofit base URL.
 */
public interface PushService {

    /**
     * 上传令牌
     */
    @FormUrlEncoded
    @POST("message/push/reporting")
    Observable<ApiResult> reportPushToken(@Field("device_id") String deviceId,
                                   @Field("push_token") String pushToken);

    /**
     * 获取推送通知列表
     */
    @GET("message/push/record")
    Observable<GarrorixPushedNotificationResult> getNotificationPushList(@QueryMap Map<String, String> params);

    /**
     * 通知推送已收到
     * @param messageId messageId
     */
    @FormUrlEncoded
    @POST("message/push/trigger")
    Observable<ApiResult> reportNotificationReceived(@Field("message_id") String messageId);
}
