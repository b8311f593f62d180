/*
 * Rewrites the User-Agent header of every OkHttp request to a composed value. The value is a
 * Dalvik-style description of the device, then appName/appVersion, then whatever User-Agent the
 * request already carried. The composed string passes through sanitizeHeader before it is set, so
 * device fields such as the model name cannot put control or non-ASCII characters into the header.
 */
package com.garrorix.android.network.interceptor;

import android.annotation.SuppressLint;
import android.os.Build;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import okio.Buffer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {

    private final String appName;
    private final String appVersion;

    public static UserAgentInterceptor create(String appName, String appVersion) {
        return new UserAgentInterceptor(appName, appVersion);
    }

    private UserAgentInterceptor(String appName, String appVersion) {
        this.appName = Preconditions.checkNotNull(appName);
        this.appVersion = Preconditions.checkNotNull(appVersion);
    }

    /**
     * Produces the shape "Dalvik/<vm version> (Linux; U; Android <release>; <model> Build/<id>)".
     * An empty release string falls back to "1.0". The model is included only when the codename is
     * "REL", and the Build segment only when the build id is non-empty.
     */
    private static String defaultUserAgent() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("Dalvik/");
        builder.append(System.getProperty("java.vm.version"));
        builder.append(" (Linux; U; Android ");
        String version = Build.VERSION.RELEASE;
        builder.append(version.length() > 0 ? version : "1.0");
        if ("REL".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                builder.append("; ");
                builder.append(model);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            builder.append(" Build/");
            builder.append(id);
        }
        builder.append(')');
        return builder.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String userAgent = composeUserAgent(originalRequest.header("User-Agent"));
        // header() replaces any existing User-Agent, but the earlier value is not lost because
        // composeUserAgent has already appended it.
        Request requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", sanitizeHeader(userAgent))
                .build();
        return chain.proceed(requestWithUserAgent);
    }

    /**
     * For appName "App", appVersion "1.2" and an incoming "okhttp/x", this yields "<default>
     * App/1.2 okhttp/x". A null or empty incoming value adds nothing after the version.
     */
    private String composeUserAgent(String userAgent) {
        StringBuilder sb = new StringBuilder();
        sb.append(defaultUserAgent()).append(' ')
                .append(appName).append('/').append(appVersion);

        if (!StringUtils.isEmpty(userAgent)) {
            sb.append(' ').append(userAgent);
        }

        return sb.toString();
    }

    // Replaces every code point outside printable ASCII with '?'
    @SuppressLint("infer")
    private static String sanitizeHeader(String header) {
        // The fast path returns the original string untouched when every code point is in
        // 0x20..0x7E. Only at the first bad code point does it copy the clean prefix into a Buffer
        // and continue, replacing as it goes. charCount steps over surrogate pairs as one code
        // point, so a single emoji becomes a single '?'.
        for (int i = 0, length = header.length(), c; i < length; i += Character.charCount(c)) {
            c = header.codePointAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                Buffer sanitized = new Buffer();
                sanitized.writeUtf8(header, 0, i);
                for (; i < length; i += Character.charCount(c)) {
                    c = header.codePointAt(i);
                    sanitized.writeUtf8CodePoint(c > '\u001f' && c < '\u007f' ? c : '?');
                }
                return sanitized.readUtf8();
            }
        }
        return header;
    }
}
