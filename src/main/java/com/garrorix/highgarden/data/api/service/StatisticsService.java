/*
 * Posts collected statistics as one form field. It returns a plain Call, so callers must execute
 * or enqueue it themselves, and the response body is ignored.
 */
package com.garrorix.highgarden.data.api.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsService {

    /**
     * 统计数据
     */
    @FormUrlEncoded
    @POST("data/collect/")
    Call<Void> sendStatistics(@Field("content") String blur);
}
