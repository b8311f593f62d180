/*
 * OkHttp interceptor that asks four listed image hosts for WebP output. A request whose URL has no
 * query and whose host is listed gets one extra query parameter; every other request passes
 * through untouched. The host set is filled once in the static block and also read by
 * isWhitelistedHost.
 */
package com.garrorix.android.image;

import com.garrorix.android.common.util.StringUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ImageUrlInterceptor implements Interceptor {

    private static final Set<String> whitelistedHosts = new HashSet<>();

    static {
        whitelistedHosts.add("image.sampleapp.example");
        whitelistedHosts.add("test.image.sampleapp.example");
        whitelistedHosts.add("dn-img-samplestudio.cdn.example");
        whitelistedHosts.add("dn-test-img-samplestudio.cdn.example");
    }

    private ImageUrlInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (shouldConvert(request.url())) {
            request = appendWebpFormat(request);
        }

        return chain.proceed(request);
    }

    /**
     * Adds a parameter named imageMogr2/format/webp with no value, and leaves the rest of the
     * request, such as method and headers, as it was.
     */
    private Request appendWebpFormat(Request request) {
        HttpUrl httpUrl = request.url()
                .newBuilder()
                .addQueryParameter("imageMogr2/format/webp", null)
                .build();

        return request.newBuilder()
                .url(httpUrl)
                .build();
    }

    static boolean shouldConvert(HttpUrl url) {
        return url.querySize() == 0 && isWhitelistedHost(url.host());
    }

    public static boolean isWhitelistedHost(String host) {
        return !StringUtils.isEmpty(host) && whitelistedHosts.contains(host);
    }

    public static Interceptor create() {
        return new ImageUrlInterceptor();
    }
}
