package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.EnjoyDeviceId;
import com.garrorix.highgarden.data.api.model.ReportInterval;

import rx.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AnalyticsService {

    @GET("enjoy-action-conf.json")
    Observable<ReportInterval> reportInterval();

    /**
     * Returns a plain Call, not an Observable, so the caller must execute or enqueue it. The RequestBody is
     * sent as-is, without passing through a converter.
     */
    @POST("enjoy-device-id.json")
    Call<EnjoyDeviceId> deviceId(@Body RequestBody clientInfo);
}
