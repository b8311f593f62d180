/*
 * Keeps the launcher list and the last shown launcher in two typed caches from the default cache.
 * Each launcher's media is kept as a file named by its media id under one cache directory.
 * saveLaunchers replaces the stored list. pickLauncher reads that list, filters it by the current
 * time and records its choice in the shown cache. clearCache and removeStale run on the io
 * scheduler and find the files to delete through the stored list; dispose unsubscribes both.
 */
package com.garrorix.highgarden.ui.ad;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.util.AppUtils;

import rx.Subscription;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

public class AdCacheImpl implements AdCache {

    private static final String CACHE_KEY_AD_LAUNCHERS = "cache_ad_launchers";
    private static final String CACHE_KEY_SHOWN_AD = "cache_shown_ad_launcher";

    private final File cacheDir;
    private final Random random;

    final Cache<List<AdLauncher>> launchersCache;
    final Cache<AdLauncher> shownCache;

    /**
     * Only the latest clear and remove subscriptions are held, so dispose can unsubscribe only the
     * most recent of each.
     */
    private Subscription clearSubscription;
    private Subscription removeSubscription;

    public AdCacheImpl(Context context, CacheProvider cacheProvider) {
        // The anonymous TypeToken subclass captures the generic List<AdLauncher> type, which
        // List.class alone would lose, so the cache can rebuild the elements as AdLauncher.
        Type listType = new TypeToken<List<AdLauncher>>() {
        }.getType();
        launchersCache = cacheProvider.getDefaultCache().getTypedCache(listType);
        shownCache = cacheProvider.getDefaultCache().getTypedCache(AdLauncher.class);
        cacheDir = AppUtils.getCacheFile(context, "cache_ad_files");
        random = new Random();
    }

    @Override
    public void clearCache() {
        clearSubscription = rx.Completable.fromAction(() -> {
            List<AdLauncher> launchers = getCachedLaunchers();
            // The media files are deleted before the list key is removed, because the stored list
            // is the only record of which media ids have files.
            if (!CollectionUtils.isNullOrEmpty(launchers)) {
                for (AdLauncher launcher : launchers) {
                    removeCachedFile(launcher.mediaId());
                }
            }
            launchersCache.remove(CACHE_KEY_AD_LAUNCHERS);
            shownCache.remove(CACHE_KEY_SHOWN_AD);
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(rx.functions.Actions.empty(), RxUtils.errorHandler());
    }

    @Override
    public void saveLaunchers(List<AdLauncher> launchers) {
        launchersCache.put(CACHE_KEY_AD_LAUNCHERS, launchers);
    }

    @Override
    public AdLauncher pickLauncher() {
        List<AdLauncher> lanunchers = getCachedLaunchers();
        if (!CollectionUtils.isNullOrEmpty(lanunchers)) {
            List<AdLauncher> pickedLanunchers = CollectionUtils.newArrayList();
            for (AdLauncher launcher : lanunchers) {
                long currentTime = System.currentTimeMillis();
                // The window is inclusive at both ends and is compared with
                // System.currentTimeMillis, so beginTime and endTime are read as epoch
                // milliseconds.
                if (currentTime >= launcher.beginTime() && currentTime <= launcher.endTime()) {
                    pickedLanunchers.add(launcher);
                }
            }
            if (!CollectionUtils.isNullOrEmpty(pickedLanunchers)) {
                AdLauncher shownLauncher = shownCache.get(CACHE_KEY_SHOWN_AD);
                // This relies on AdLauncher equality. Example: three live launchers, one of them
                // shown last time; that one is dropped and the pick is made from the other two. It
                // is returned again only when it is the only live launcher.
                if (shownLauncher != null && pickedLanunchers.contains(shownLauncher)) {
                    pickedLanunchers.remove(shownLauncher);
                    if (CollectionUtils.isNullOrEmpty(pickedLanunchers)) {
                        return shownLauncher;
                    }
                }
                // The new choice is stored so the next launch can avoid repeating it.
                shownLauncher = pickedLanunchers.get(random.nextInt(pickedLanunchers.size()));
                shownCache.put(CACHE_KEY_SHOWN_AD, shownLauncher);
                return shownLauncher;
            }
        }
        // Null means no stored list, an empty list, or no launcher live right now;
        // AdLauncherActivity then goes straight home.
        return null;
    }

    @Override
    public File getCachedFile(long mediaId) {
        // Only builds the path; the file may not exist, so callers check exists() first.
        return new File(cacheDir, String.valueOf(mediaId));
    }

    @Override
    public String getCacheDirPath() {
        return cacheDir.getAbsolutePath();
    }

    @Override
    public void removeStale(List<AdLauncher> launchers) {
        removeSubscription = rx.Completable.fromAction(() -> {
            List<AdLauncher> cachedLaunchers = getCachedLaunchers();
            if (!CollectionUtils.isNullOrEmpty(cachedLaunchers)) {
                long currentTime = System.currentTimeMillis();
                for (AdLauncher cachedLauncher : cachedLaunchers) {
                    // A cached launcher's file is deleted when the new list does not contain it or
                    // its end time has passed. The stored list itself is left unchanged here.
                    if (!launchers.contains(cachedLauncher) || currentTime > cachedLauncher.endTime()) {
                        removeCachedFile(cachedLauncher.mediaId());
                    }
                }
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(rx.functions.Actions.empty(), RxUtils.errorHandler());
    }

    private void removeCachedFile(long mediaId) {
        String mediaKey = String.valueOf(mediaId);
        File mediaFile = new File(cacheDir, mediaKey);
        // A recursive delete also removes a directory under that name. The result is only logged,
        // and a failed delete is not retried.
        boolean success = AppUtils.deleteRecursively(mediaFile);
        timber.log.Timber.d("### remove cached file %s %s", mediaKey, success);
    }

    final List<AdLauncher> getCachedLaunchers() {
        return launchersCache.get(CACHE_KEY_AD_LAUNCHERS);
    }

    @Override
    public void dispose() {
        RxUtils.unsubscribe(clearSubscription);
        RxUtils.unsubscribe(removeSubscription);
    }
}
