/*
 * Static providers for local storage: the main SharedPreferences, SNS preferences on top of them,
 * a disk-backed cache wrapped by DefaultCache, and a ConfigStore kept in a separate preferences
 * file.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.cache.DefaultCache;
import com.garrorix.android.cache.DiskCacheProvider;
import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.highgarden.core.PreferenceStore;
import com.garrorix.highgarden.core.sns.SnsPreferences;

public class StorageModule {

    static SnsPreferences provideSnsPreferences(SharedPreferences sharedPreferences) {
        return new SnsPreferences(sharedPreferences);
    }

    static SharedPreferences provideSharedPreferences(Context context) {
        // The preferences file is named after the package and opened in private mode, so for a
        // package a.b the data lands in a file called a.b.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    static SimpleCache provideSimpleCache(CacheProvider cacheProvider) {
        return new DefaultCache(cacheProvider);
    }

    static CacheProvider provideCacheProvider(Context context, Gson gson, int versionCode) {
        return new DiskCacheProvider(context, 20700, gson);
    }

    static ConfigStore provideConfigStore(Context context) {
        // Appends .internal to the package name, giving a second file (a.b.internal for package
        // a.b). This keeps config keys apart from the main preferences.
        return new PreferenceStore(context.getSharedPreferences(context.getPackageName() + ".internal", Context.MODE_PRIVATE));
    }
}
