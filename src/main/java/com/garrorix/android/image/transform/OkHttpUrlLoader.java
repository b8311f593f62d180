package com.garrorix.android.image.transform;

import android.content.Context;

import com.b.a.d.c.l;
import com.b.a.d.c.m;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Creates one OkHttpStreamFetcher per load, all sharing the same call factory.
 */
public class OkHttpUrlLoader implements l<com.b.a.d.c.d_2, InputStream> {
    private final Call.Factory callFactory;


    public OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public com.b.a.d.a.c_2<InputStream> a(com.b.a.d.c.d_2 url, int width, int height) {
        return new OkHttpStreamFetcher(callFactory, url);
    }

    /**
     * The default factory for {@link com.garrorix.android.image.transform.OkHttpUrlLoader}s.
     */
    public static class Factory implements m<com.b.a.d.c.d_2, InputStream> {
        private static volatile Call.Factory defaultClient;
        private Call.Factory client;

        /**
         * Double-checked lock on a volatile field: every no-arg Factory shares one OkHttpClient,
         * created on first use.
         */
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
        public l<com.b.a.d.c.d_2, InputStream> a(Context context, com.b.a.d.c.c_2 multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void a() {
            // Do nothing.
        }
    }
}
