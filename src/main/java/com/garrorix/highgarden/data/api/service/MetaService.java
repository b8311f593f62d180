/*
 * Groups app-level metadata calls: the update check, a coordinate fix, a device report, the
 * launcher list and the city list. Each is an RxJava 1 Observable that requests on subscribe.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.FixLocationResult;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.data.api.model.UpdateResult;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MetaService {

    @GET("3/metadata/enjoy/check_update.json")
    Observable<UpdateResult> checkUpdate();

    /**
     * Uses the same endpoint and query shape as LocationService.fixLocation.
     */
    @GET("2/metadata/geo_fix.json")
    Observable<FixLocationResult> fixLocation(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);

    /**
     * Any null String among the four is left out of the form body rather than sent as empty.
     */
    @FormUrlEncoded
    @POST("3/report/device.json")
    Observable<ApiResult> reportDevice(
            @Field("device_name") String deviceName,
            @Field("device_token") String deviceToken,
            @Field("mac") String mac,
            @Field("imei") String imei
    );

    /**
     * cityId is an Integer, so passing null omits city_id from the query.
     */
    @GET("3/launcher/list.json")
    Observable<List<AdLauncher>> list(@Query("channel_name") String channelName, @Query("city_id") Integer cityId);

    @GET("3/deal/list_channel.json")
    Observable<List<GarrorixCity>> getCityList();

}
