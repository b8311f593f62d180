/*
 * Retrofit 2 endpoint that sends a version number as a query parameter and emits a
 * HybridUpdateResult through an RxJava Observable.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.data.api.model.HybridUpdateResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CordovaService {

  @GET("hybrid/check") Observable<HybridUpdateResult> hybridResourceCheck(@Query("version") int version);

}
