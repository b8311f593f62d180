/*
 * OkHttp interceptor that passes every response through unchanged. For a response whose status is
 * not successful, it logs the protocol, method, URL, status code and message as an Answers custom
 * event, but only when Fabric is initialized.
 */
package com.garrorix.highgarden.core.analytics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // isSuccessful covers codes 200 through 299, so a 404, a 500 or a 304 is logged. Any
        // exception thrown while logging is swallowed, so logging can never change what the caller
        // gets back.
        if (response != null && !response.isSuccessful()) {
            try {
                this.logHttpError(request, response);
            } catch (Exception e) {
                // ignore
            }
        }

        return response;
    }

    private void logHttpError(Request request, Response response) {
        String protocol = response.protocol().toString();
        String method = request.method();
        String url = request.url().toString();
        int code = response.code();
        String message = response.message();

        if (io.fabric.sdk.android.Fabric.isInitialized()) {
            com.crashlytics.android.answers.Answers.getInstance()
                    .logCustom(new com.crashlytics.android.answers.CustomEvent("Http Error")
                            .putCustomAttribute("protocol", protocol)
                            .putCustomAttribute("method", method)
                            .putCustomAttribute("code", String.valueOf(code))
                            .putCustomAttribute("url", url)
                            .putCustomAttribute("message", message));
        }
    }


}
