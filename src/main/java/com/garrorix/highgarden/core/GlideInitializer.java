/*
 * Configures Glide once per process: it copies the given OkHttp client with an image URL
 * interceptor added, sets Glide up to prefer ARGB_8888 decoding, and registers an OkHttp-backed
 * loader so GlideUrl requests go through that copy. A second call is reported and ignored.
 */
package com.garrorix.highgarden.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.image.ImageUrlInterceptor;
import com.garrorix.android.image.transform.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class GlideInitializer {

    public static void setupGlide(Context context, OkHttpClient client) {
        if (Glide.isSetup()) {
            ErrorReporter.report(new IllegalStateException("Glide already setup."));
            return;
        }

        // newBuilder leaves the caller's client unchanged, so only the loader registered below
        // uses the interceptor.
        OkHttpClient okHttpClient = client.newBuilder()
                .addInterceptor(ImageUrlInterceptor.create())
                .build();

        GlideBuilder glideBuilder = new GlideBuilder(context);
        Glide.setup(glideBuilder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888));

        Glide.get(context).register(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
