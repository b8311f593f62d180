/*
 * Adds an OAuth2 Authorization header to each outgoing OkHttp request when a token is available,
 * and passes the request on unchanged when it is not. The token is fetched from the TokenProvider
 * on every intercept call, so a changed token takes effect on the next request without rebuilding
 * the client.
 */
package com.garrorix.android.network.interceptor;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    private final TokenProvider tokenProvider;


    public static AuthInterceptor create(TokenProvider tokenProvider) {
        return new AuthInterceptor(Preconditions.checkNotNull(tokenProvider));
    }

    private AuthInterceptor(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read per request rather than cached, so the provider alone decides when a token is
        // fresh.
        String token = tokenProvider.token();
        Response response;
        if (!StringUtils.isEmpty(token)) {
            Request.Builder builder = request.newBuilder();
            // addHeader appends rather than replaces, so any Authorization header already on the
            // request stays alongside this one.
            builder.addHeader("Authorization", "OAuth2 " + token);
            request = builder.build();
            response = chain.proceed(request);
        } else {
            response = chain.proceed(request);
        }
        return response;
    }

    public interface TokenProvider {
        String token();
    }
}
