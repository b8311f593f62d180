/*
 * Asks the server about hybrid resources for the given integer version, which is always sent as a
 * query parameter.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.HybridUpdateResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HybridResourceService {

    @GET("hybrid/check")
    Observable<HybridUpdateResult> hybridResourceCheck(@Query("version") int version);
}
