/*
 * Provides the supported city list and the city the user is in. refreshCityList hands a lazily
 * built RxCache a Single that reads a bundled JSON asset on an IO thread. fetchCityList queries
 * MetaService instead; it falls back to the list cached under the same key and writes each emitted
 * list back there. The current city comes from the saved preference when one exists, otherwise
 * from the location source, which falls back to the default city when its location is invalid.
 */
package com.garrorix.highgarden.core.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.cache.RxCache;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.data.api.service.MetaService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class CityManagerImpl implements CityManager {

    /**
     * Package-private because CityListSaveAction writes under this key, and getCachedCityList and
     * refreshCityList use the same key.
     */
    static final String GARRORIX_SUPPORTED_CITY_LIST_CACHE_KEY = "garrorix_supported_city_list_cache_key";
    private static final String SUPPORT_CITY_LIST_FILE_NAME = "support_city_list.json";

    private final CacheProvider cacheFactory;
    private final Context context;
    private final Gson gson;
    private final LocationSource locationProvider;
    private final CityPreferences cityPreferences;
    private final MetaService metaService;
    /**
     * Built on first use by getCityListCache, not in the constructor.
     */
    private RxCache<List<GarrorixCity>> cityListCache;

    public CityManagerImpl(Context context, Gson gson, LocationSource locationProvider, SharedPreferences genericPreferences, MetaService metaService, CacheProvider cacheFactory) {
        this.context = context;
        this.gson = gson;
        this.locationProvider = locationProvider;
        this.cityPreferences = new CityPreferences(genericPreferences);
        this.metaService = metaService;
        this.cacheFactory = cacheFactory;
    }

    @Override
    @SuppressLint("RxLeakedSubscription")
    public void refreshCityList() {
        // The subscription is not kept, so this load cannot be cancelled; errors go to
        // RxUtils.errorAction, and on success the list is only logged.
        getCityListCache().cache(GARRORIX_SUPPORTED_CITY_LIST_CACHE_KEY, Single.create(new CityListLoader(context, gson)))
            .subscribeOn(Schedulers.io())
            .subscribe(CityListSyncAction.getInstance(), RxUtils.errorAction());
    }

    public List<GarrorixCity> getCachedCityList() {
        List<GarrorixCity> cityList = getCityListCache().getCache().get(GARRORIX_SUPPORTED_CITY_LIST_CACHE_KEY);
        // Both branches are wrapped as unmodifiable, and a missing entry becomes an empty list
        // rather than null.
        return Collections.unmodifiableList(cityList == null ? Collections.<GarrorixCity>emptyList() : cityList);
    }

    /**
     * onErrorReturn comes before doOnNext, so a fallback list is also saved back to the cache;
     * when nothing was cached, this stores an empty list. toSingle fails unless the service emits
     * a single item.
     */
    @Override
    public Single<List<GarrorixCity>> fetchCityList() {
        // 请求失败时返回缓存的城市列表, 成功时更新缓存
        return metaService.getCityList()
            .onErrorReturn(CachedCityListFallback.create(this))
            .doOnNext(CityListSaveAction.create(this))
            .toSingle();
    }

    @Override
    public GarrorixCity getLocatedCity() {
        CityLocation location = locationProvider.getLocation();
        // An invalid or missing location gives the default city rather than null.
        if (LocationValidator.isValid(location)) {
            return new GarrorixCity(location.getCityId(), location.getCityName());
        }
        return GarrorixCity.createWithDefault();
    }

    @Override
    public GarrorixCity getCurrentCity() {
        // A city saved through saveCity takes priority over the located one, but only when both
        // its id and its name preference are set.
        if (cityPreferences.isCitySet()) {
            return cityPreferences.loadCity();
        }
        return getLocatedCity();
    }

    @Override
    public void saveCity(GarrorixCity city) {
        cityPreferences.saveCity(city);
    }

    @Override
    public GarrorixCity getDefaultCity() {
        return GarrorixCity.createWithDefault();
    }

    final RxCache<List<GarrorixCity>> getCityListCache() {
        if (cityListCache == null) {
            // TypeToken keeps the generic List<GarrorixCity> type, which a class literal cannot
            // carry.
            Type listType = new TypeToken<List<GarrorixCity>>() {
            }.getType();
            cityListCache = RxCache.of(cacheFactory.getDefaultCache().getTypedCache(listType));
        }
        return cityListCache;
    }

    /**
     * Reads the asset on whichever thread subscribes; refreshCityList moves that work to the IO
     * scheduler.
     */
    private static class CityListLoader implements Single.OnSubscribe<List<GarrorixCity>> {

        private final Context context;
        private final Gson gson;

        CityListLoader(Context context, Gson gson) {
            this.context = context;
            this.gson = gson;
        }

        @Override
        public void call(SingleSubscriber<? super List<GarrorixCity>> subscriber) {
            // Failures other than IOException, such as JSON parse errors, reach the subscriber
            // through onError.
            try {
                subscriber.onSuccess(readCityListFromAssets());
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }

        private List<GarrorixCity> readCityListFromAssets() {
            List<GarrorixCity> cityList;
            try {
                InputStream inputStream = this.context.getAssets().open(SUPPORT_CITY_LIST_FILE_NAME);
                cityList = this.gson
                    .fromJson(
                        new JsonReader(new InputStreamReader(inputStream, Charsets.DEFAULT)),
                        new TypeToken<List<GarrorixCity>>() {
                        }.getType());
            } catch (IOException e) {
                // A missing or unreadable asset yields an empty list instead of an error.
                cityList = Collections.emptyList();
            }

            return cityList;
        }

    }
}
