/*
 * Adds an OAuth2 Authorization header to every request through this OkHttp interceptor when a
 * token exists; otherwise the request proceeds unchanged.
 */
package com.garrorix.highgarden.modules;

import com.garrorix.highgarden.core.AuthTokenProvider;
import com.garrorix.highgarden.util.Strings;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

final class DataModule$2 implements Interceptor {

    final AuthTokenProvider authTokenProvider;

DataModule$2(AuthTokenProvider authTokenProvider) {
            this.authTokenProvider = authTokenProvider;
            }


@Override
public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (Strings.isEmpty(authTokenProvider.getToken())) {
        return chain.proceed(request);
        } else {
        // addHeader appends, so an Authorization header already on the request stays beside the
        // new one.
        Request newRequest = request.newBuilder()
        .addHeader("Authorization", "OAuth2 " + authTokenProvider.getToken())
        .build();
        return chain.proceed(newRequest);
        }
        }
}
