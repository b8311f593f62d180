/*
 * Chooses the launcher ad whose time window contains now from a JSON list held in a string
 * preference, and returns its image through a two-level cache, memory first and disk second.
 * loadAdImage keys images by the md5 of the ad's image URL, so callers of cacheImageAsync must use
 * the same key for lookups to hit. The chosen ad is kept in currentLauncher for other code to
 * read.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.core.prefs.StringPreference;
import com.garrorix.highgarden.core.qualifier.ForApplication;
import com.garrorix.highgarden.core.qualifier.LancherAdList;
import com.garrorix.highgarden.lib.api.model.AdLauncher;
import com.squareup.picasso.LruCache;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@Singleton
public class AdLaucherFileController {

    /**
     * A TypeToken keeps the List<AdLauncher> element type that erasure would drop, so Gson builds
     * AdLauncher items rather than maps.
     */
    public static final Type LIST_TYPE = new TypeToken<List<AdLauncher>>() {
    }.getType();

    DiskLruImageCache diskCache;
    public LruCache memoryCache;
    private StringPreference preference;
    private Gson gson;

    

    public AdLauncher currentLauncher;


    @Inject
    public AdLaucherFileController(@ForApplication Context context, @LancherAdList StringPreference preference, Gson gson) {
        this.preference = preference;
        this.gson = gson;
        // The disk cache, named "ad_images", is capped at 10 MB and stores PNG; the memory cache
        // is capped at 20 MB.
        diskCache = new DiskLruImageCache(context, "ad_images", 10 * 1024 * 1024, Bitmap.CompressFormat.PNG, 100);
        memoryCache = new LruCache(20 * 1024 * 1024);
    }

    public Bitmap loadAdImage() {
        Bitmap bitmap = null;
        String listStr = preference.getValue();

        // An empty preference value means there is no ad list, so the method returns null.
        if (!Strings.isEmpty(listStr)) {
            List<AdLauncher> list = gson.fromJson(listStr, LIST_TYPE);
            long nowTime = System.currentTimeMillis();
            for (AdLauncher item : list) {
                // Bounds are inclusive: an item is taken when beginTime <= now <= endTime, and the
                // first such item in list order wins.
                if (nowTime < item.getBeginTime() || nowTime > item.getEndTime()) {
                    // ignore out date items
                    continue;
                }
                currentLauncher = item;
                break;
            }

            if (currentLauncher != null) {
                bitmap = getImage(Utils.md5(currentLauncher.getImgUrl()));
            }
        }

        return bitmap;
    }

    public void cacheImageAsync(final String key, final Bitmap bitmap) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                cacheBitmap(subscriber);
            }

            private void cacheBitmap(Subscriber<? super Object> subscriber) {
                // Writes memory first and disk second, then signals the subscriber only if it is
                // still subscribed.
                memoryCache.set(key, bitmap);
                diskCache.put(key, bitmap);

                if (!subscriber.isUnsubscribed()) {
                    subscriber.b();
                    subscriber.o_();
                }
            }
        }).b(Schedulers.a()).b();
    }


    public Bitmap getImage(String key) {
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            // On a memory miss the disk copy is read and promoted into memory, so later lookups
            // skip the disk; the result is null when neither cache holds the key.
            bitmap = diskCache.get(key); // HIT THE DISK!

            if (bitmap != null) {
                memoryCache.set(key, bitmap);
            }

        }
        return bitmap;
    }

}
