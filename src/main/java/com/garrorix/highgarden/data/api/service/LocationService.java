/*
 * Resolves a coordinate pair through the geo_fix endpoint. Both doubles are always sent and
 * formatted by toString, so 0.0001 goes out as 1.0E-4.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.FixLocationResult;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationService {

    @GET("2/metadata/geo_fix.json")
    Observable<FixLocationResult> fixLocation(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);

}
