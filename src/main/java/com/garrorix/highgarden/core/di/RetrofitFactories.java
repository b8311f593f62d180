/*
 * Assembles the Retrofit call adapter and converter factories that the Dagger factories hand out,
 * and copies such lists onto a Retrofit.Builder. Each get method returns a new unmodifiable list.
 * The add methods append entries in list order, which is the order Retrofit consults them in.
 * Bitmap conversion goes through a private loader that fetches images with Glide and blocks until
 * they arrive.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.garrorix.android.network.http.BitmapConverterFactory;
import com.garrorix.android.network.http.JsonStringConverterFactory;
import com.garrorix.android.util.CollectionUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactories {

    /**
     * Both RxJava 1 and RxJava 2 adapters are registered, so a service method may return types
     * from either library. Retrofit uses whichever adapter accepts the return type.
     */
    static List<CallAdapter.Factory> getRxCallAdapterFactories() {
        List<CallAdapter.Factory> callAdapterFactories = CollectionUtils.newArrayList();
        callAdapterFactories.add(RxJavaCallAdapterFactory.create());
        callAdapterFactories.add(RxJava2CallAdapterFactory.create());
        return Collections.unmodifiableList(callAdapterFactories);
    }

    static List<Converter.Factory> getConverterFactories(Context context, Gson gson) {
        List<Converter.Factory> converterFactories = CollectionUtils.newArrayList();
        // Retrofit tries converters in the order added and uses the first that accepts a type.
        // Scalars, bitmaps and JSON strings are therefore placed before Gson, which accepts any
        // type and would otherwise claim them.
        converterFactories.add(ScalarsConverterFactory.create());
        converterFactories.add(BitmapConverterFactory.create(new GlideBitmapLoader(context)));
        converterFactories.add(JsonStringConverterFactory.create());
        converterFactories.add(GsonConverterFactory.create(gson));
        return Collections.unmodifiableList(converterFactories);
    }

    static void addConverterFactories(Retrofit.Builder retrofitBuilder, List<Converter.Factory> factories) {
        // When CollectionUtils.isNullOrEmpty holds for the list, the builder is left untouched.
        if (CollectionUtils.isNullOrEmpty(factories)) {
            return;
        }

        for (Converter.Factory factory : factories) {
            retrofitBuilder.addConverterFactory(factory);
        }
    }

    static void addCallAdapterFactories(Retrofit.Builder retrofitBuilder, List<CallAdapter.Factory> callAdapterFactories) {
        if (CollectionUtils.isNullOrEmpty(callAdapterFactories)) {
            return;
        }

        for (CallAdapter.Factory factory : callAdapterFactories) {
            retrofitBuilder.addCallAdapterFactory(factory);
        }
    }

    private static class GlideBitmapLoader implements BitmapConverterFactory.BitmapLoader {

        private final Context context;

        GlideBitmapLoader(Context context) {
            this.context = context;
        }

        @Override
        public Bitmap load(Uri uri, int width, int height) throws IOException {
            int actualWidth;
            int actualHeight;
            // A width or height of zero or less becomes Target.SIZE_ORIGINAL, which asks Glide for
            // the image's own size on that axis. For example, (0, 300) loads at the original width
            // and a height of 300.
            if (width <= 0) {
                actualWidth = Target.SIZE_ORIGINAL;
            } else {
                actualWidth = width;
            }
            if (height <= 0) {
                actualHeight = Target.SIZE_ORIGINAL;
            } else {
                actualHeight = height;
            }
            FutureTarget<Bitmap> requestFuture = Glide.with(context).load(uri).asBitmap().into(actualWidth, actualHeight);
            try {
                // get() blocks the calling thread until Glide finishes. Interruption and load
                // failures are both rethrown as IOException, the only checked exception load
                // declares.
                return requestFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IOException(e);
            }
        }
    }
}
