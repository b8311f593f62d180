/*
 * Adds a version header and an optional A/B header to each request that Retrofit runs through this
 * interceptor; both values are fixed when the object is built, and intercept skips any header
 * whose value is blank.
 */
package com.garrorix.highgarden.lib.api;

import retrofit.RequestInterceptor;

public class ApiHeaders implements RequestInterceptor {

    private final String versionHeaderName = "x-garrorix-version"; // 版本头
    private String versionHeaderValue; //　版本值
    private String abTestHeaderValue;

    public ApiHeaders(String version) {
        if (!isBlank(version)) {
            // With version "2.3" this stores "Android_HG/2.3"; a null or whitespace-only version
            // leaves the field null, so no version header is sent.
            versionHeaderValue = "Android_HG/"+version;
        }
    }

    public ApiHeaders(String version, String abTestHeaderValue) {
        this(version);
        if (!isBlank(abTestHeaderValue)) {
            this.abTestHeaderValue = abTestHeaderValue;
        }
    }

    @Override
    public void intercept(RequestFacade requestFacade) {

        if (!isBlank(versionHeaderValue)) {
            requestFacade.addHeader(versionHeaderName, versionHeaderValue);
        }

        if (!isBlank(abTestHeaderValue)) {
            requestFacade.addHeader("x-garrorix-ab", abTestHeaderValue);
        }
    }

    public static boolean isBlank(CharSequence cs) {
        return cs == null || cs.toString().trim().length() == 0;
    }

}
