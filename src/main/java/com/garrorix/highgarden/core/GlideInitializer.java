package com.garrorix.highgarden.core;

import android.content.Context;

import com.b.a.g_2;
import com.b.a.h_2;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.image.ImageUrlInterceptor;
import com.garrorix.android.image.transform.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class GlideInitializer {

    public static void setupGlide(Context context, OkHttpClient client) {
        // When this check holds, the error is reported rather than thrown and the rest of setup is
        // skipped.
        if (g_2.a()) {
            ErrorReporter.report(new IllegalStateException("Glide already setup."));
            return;
        }

        // Builds a separate client, so the image URL interceptor is not added to the caller's
        // client.
        OkHttpClient okHttpClient = client.newBuilder()
                .addInterceptor(ImageUrlInterceptor.create())
                .build();

        h_2 glideBuilder = new h_2(context);
        g_2.a(glideBuilder.a(com.b.a.d.a_2.PREFER_ARGB_8888));

        g_2.a(context).a(com.b.a.d.c.d_2.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
