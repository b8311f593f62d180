/*
 * Declares the push endpoints: reporting a device's push token, acknowledging a received message,
 * and reading pushed-notification history.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.notification.GarrorixPushedNotificationResult;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PushService {

    /**
     * Both values go in a form-encoded body, and a null String is dropped from it.
     */
    @POST("message/push/reporting")
    @FormUrlEncoded
    Observable<ApiResult> reportPushToken(@Field("device_id") String deviceId,
                                       @Field("push_token") String push_token);

    @POST("message/push/trigger")
    @FormUrlEncoded
    Observable<ApiResult> reportNotificationReceived(@Field("message_id") String message_id);


    /**
     * Paging and filters come only from the caller's map.
     */
    @GET("message/push/record")
    Observable<GarrorixPushedNotificationResult> getNotificationPushList(@QueryMap Map<String, String> queryMap);

}
