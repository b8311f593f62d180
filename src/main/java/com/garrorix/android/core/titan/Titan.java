/*
 * Public entry point for Titan settings. TitanBuilder gathers an OkHttp client, an environment and
 * a disk cache, and build checks that all three are set. The private constructor turns them into a
 * Retrofit TitanService and a SettingsRepository over the cache's TitanSettings view. hasSetting
 * answers from whatever is cached at that moment, while refresh starts a background fetch that
 * overwrites the cache later. A new key therefore only becomes visible after a refresh has
 * finished and saved.
 */
package com.garrorix.android.core.titan;

import android.annotation.SuppressLint;

import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.android.cache.DiskCache;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.common.util.Preconditions;

import rx.Observable;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 管理Titan配置的类，从服务器请求配置，将数据Cache后供查询
 *
 */
public class Titan {

    private final SettingsRepository repository;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    private Titan(TitanBuilder titanBuilder) {
        // Delegates to the two-argument constructor, which code inside the package can also call
        // directly with any TitanService instead of one built from a client.
        this(
                createService(
                        titanBuilder.client,
                        titanBuilder.environment
                ),
                titanBuilder.diskCache
        );
    }

    Titan(TitanService titanService, DiskCache diskCache) {
        this.repository =
                new SettingsRepository(
                        titanService,
                        diskCache.getTypedCache(TitanSettings.class)
                );
    }

    /**
     * Gson converts the JSON body to the nested map, and the RxJava adapter makes fetchSettings
     * return an Observable.
     */
    private static TitanService createService(okhttp3.OkHttpClient client,
                                              Environment environment
    ) {

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(Objects.equal(environment, Environment.PRODUCTION)
                        ? "https://open.service.example/"
                        : "https://opentest.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(TitanService.class);
    }

    /**
     * 检查是否有该配置项
     *
     * @param key 键
     */
    public synchronized boolean hasSetting(String key) {
        Preconditions.checkNotNull(key);
        // Reads the cache again on every call instead of holding a copy, so settings saved by a
        // finished refresh show up on the next call.
        return repository.loadSettings().keys().contains(key);
    }

    /**
     * 刷新Titan缓存
     */
    public void refresh(CityLocation cityLocation) {
        repository.refresh(cityLocation);
    }

    /**
     * 构建Titan
     */
    public static final class TitanBuilder {

        private okhttp3.OkHttpClient client;
        private Environment environment;
        private DiskCache diskCache;

        public TitanBuilder() {
        }

        public TitanBuilder setClient(okhttp3.OkHttpClient client) {
            this.client = Preconditions.checkNotNull(client);
            return this;
        }

        public TitanBuilder setEnvironment(Environment environment) {
            this.environment = Preconditions.checkNotNull(environment);
            return this;
        }


        public TitanBuilder setDiskCache(DiskCache diskCache) {
            this.diskCache = Preconditions.checkNotNull(diskCache);
            return this;
        }

        /**
         * Setters pass each value through checkNotNull; build then checks that all three fields
         * were set, in the order client, environment, disk cache, each with its own message.
         */
        public Titan build() {
            Preconditions.checkState(
                    client != null,
                    "okHttpClient not set"
            );
            Preconditions.checkState(
                    environment != null,
                    "apiEnvironment not set"
            );
            Preconditions.checkState(
                    diskCache != null,
                    "diskStorageCache not set"
            );
            return new Titan(this);
        }
    }

    interface TitanService {

        /**
         * 请求Titan配置
         *
         * @param cityId 城市Id
         * @param lat 纬度
         * @param lng 经度
         */
        @GET("gullet/v1/ab_test/config.json")
        Observable<Map<String, Map<String, String>>> fetchSettings(@Query("city_id") String cityId,
                                                            @Query("lat") String lat,
                                                            @Query("lng") String lng
        );
    }
}
