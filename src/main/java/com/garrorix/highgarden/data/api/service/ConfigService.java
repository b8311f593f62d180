/*
 * Fetches a string-to-string map from the service-phone config endpoint as an RxJava 1 Observable.
 */
package com.garrorix.highgarden.data.api.service;

import rx.Observable;

import java.util.Map;

import retrofit2.http.GET;

public interface ConfigService {

    @GET("3/config_center/service_phone.json")
    Observable<Map<String, String>> servicePhoneNumber();

}
