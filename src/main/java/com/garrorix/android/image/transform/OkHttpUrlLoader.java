/*
 * Connects Glide's URL loading to OkHttp. Factory supplies a Call.Factory; by default this is one
 * lazily created OkHttpClient shared by every default-constructed factory. Each build hands that
 * client to a new OkHttpUrlLoader, which makes one OkHttpStreamFetcher per requested URL. Width
 * and height play no part in choosing the fetcher.
 */
package com.garrorix.android.image.transform;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;


    public OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<InputStream> getResourceFetcher(GlideUrl url, int width, int height) {
        return new OkHttpStreamFetcher(callFactory, url);
    }

    /**
     * The default factory for {@link com.garrorix.android.image.transform.OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Volatile and double-checked in createDefaultClient, so only one client is created even
         * when factories are built on several threads, and other threads see it fully constructed.
         */
        private static volatile Call.Factory defaultClient;
        private Call.Factory client;

        private static Call.Factory createDefaultClient() {
            if (defaultClient == null) {
                synchronized (Factory.class) {
                    if (defaultClient == null) {
                        defaultClient = new OkHttpClient();
                    }
                }
            }
            return defaultClient;
        }

        public Factory() {
            this(createDefaultClient());
        }

        public Factory(Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        /**
         * Leaves the client as it is, so the shared default client outlives any single factory.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
