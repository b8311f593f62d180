/*
 * OkHttp interceptor that lets each request proceed and, when the response is non-null and not
 * successful, reports the response's string form. The report goes to the Google Analytics tracker
 * as an exception hit and, when Fabric.i() is true, also to Crashlytics. The response is returned
 * unchanged either way.
 */
package com.garrorix.highgarden.core.analytics;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.garrorix.highgarden.util.Preconditions;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;

public class ReportHttpErrorInterceptor implements Interceptor {

    private final Tracker tracker;

    public ReportHttpErrorInterceptor(Tracker tracker) {
        // Rejects a null tracker at construction, so intercept can use it without checking.
        this.tracker = Preconditions.checkNotNull(tracker, "tracker == null");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response != null && !response.isSuccessful()) {
            String message = response.toString();
            tracker.a(new HitBuilders.ExceptionBuilder().a(message).a(false).a());
            if (Fabric.i()) {
                Crashlytics.a(message);
            }
        }
        return response;
    }
}
