/*
 * An OkHttp application interceptor with no logic of its own.
 */
package com.garrorix.android.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Application interceptor that the network graph puts in front of the client's own interceptors.
 * It passes each request on unchanged.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // proceed runs the rest of the chain and the network call; an IOException from it passes
        // straight to the caller.
        return chain.proceed(chain.request());
    }
}
