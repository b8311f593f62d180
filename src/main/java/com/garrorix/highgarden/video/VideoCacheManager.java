/*
 * Gives ExoPlayer a data source factory that streams video over the given OkHttpClient and keeps
 * downloaded bytes in a disk cache under the "productVideos" cache folder. The factory is built on
 * first request and then reused. getBandwidthMeter exposes the same meter that the HTTP source
 * reports its transfers to.
 */
package com.garrorix.highgarden.video;

import android.content.Context;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;

import okhttp3.OkHttpClient;

public class VideoCacheManager {

    private final File cacheDir;
    private final DefaultBandwidthMeter bandwidthMeter;
    private final OkHttpClient httpClient;
    private final Context context;
    private final String userAgent;
    private DataSource.Factory dataSourceFactory;

    public VideoCacheManager(Context context, OkHttpClient httpClient) {
        this.context = context;
        this.bandwidthMeter = new DefaultBandwidthMeter();
        this.httpClient = httpClient;
        this.userAgent = Util.getUserAgent(this.context, "Highgarden");
        cacheDir = AppUtils.getCacheFile(this.context, "productVideos");
    }

    public BandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    /**
     * synchronized so concurrent first calls build only one SimpleCache over cacheDir and share
     * one factory.
     */
    public synchronized DataSource.Factory getDataSourceFactory() {
        if (dataSourceFactory == null) {
            OkHttpDataSourceFactory dataSource = new OkHttpDataSourceFactory(httpClient, userAgent, bandwidthMeter, null);
            // Least recently used content is evicted once the cache passes 20 × 1024 × 1024 =
            // 20,971,520 bytes.
            LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(20 * 1024 * 1024);
            SimpleCache cache = new SimpleCache(cacheDir, cacheEvictor);
            dataSourceFactory = new CacheDataSourceFactory(cache, dataSource, 2);
        }
        return dataSourceFactory;
    }


}
