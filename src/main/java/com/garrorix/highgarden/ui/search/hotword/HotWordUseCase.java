/*
 * Presenter that loads hot search words by emitting the cached words first and then the network
 * response for the current city id and the LocationSource location. Non-empty network lists are
 * written back to the same typed cache, and a network failure is replaced by the cached list. Each
 * list delivered to onResult either shows the hot words or, when null or empty, asks the view to
 * refresh its history instead.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.content.Context;

import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class HotWordUseCase extends BasePresenter<HotWordView, List<HotWord>> {

  private final SearchService searchService;
  private final CityManager cityManager;
  private final LocationSource userManager;
  private final CacheProvider cacheFactory;
  private Cache<List<HotWord>> cache;

  public HotWordUseCase(
      SearchService searchService,
      CityManager cityManager,
      LocationSource userManager,
      CacheProvider cacheFactory,
      ErrorHandler.ErrorContext errorContext,
      Context context) {
    super(errorContext, context);
    this.searchService = searchService;
    this.cityManager = cityManager;
    this.userManager = userManager;
    this.cacheFactory = cacheFactory;
  }

  public void loadHotWords() {
    // concat subscribes to the network source only after this source completes, which
    // HotWordSubscribeAction does right after its single emission.
    rx.Observable cacheRespon = rx.Observable.create(HotWordSubscribeAction.create(this));
    int cityId = cityManager.getCurrentCity().getCityId();

    // Because onErrorReturn swaps a failure for the cached list, a failed request still ends
    // normally and can deliver the cached words a second time.
    rx.Observable cloudRespon = searchService.hotWords(cityId, LocationParams.toQueryParams(userManager.getLocation()))
        .doOnNext(HotWordCacheAction.create(this))
        .onErrorReturn(HotWordErrorFunc.create(this));
    // cached words first, then the fresh ones
    execute(rx.Observable.concat(cacheRespon, cloudRespon));
  }

  final List<HotWord> getCachedHotWords() {
    return getCache().get("hot_word_key");
  }

  final Cache<List<HotWord>> getCache() {
    // The typed cache is built lazily on first use with a LinkedList<HotWord> type token, so
    // stored values are read back as that list type.
    if (cache == null) {
      Type type = new com.google.gson.reflect.TypeToken<LinkedList<HotWord>>() {}.getType();
      cache = cacheFactory.getDefaultCache().getTypedCache(type);
    }
    return cache;
  }

  @Override
  public void onResult(List<HotWord> hotWords) {
    if (!CollectionUtils.isNullOrEmpty(hotWords)) {
      getView().showHotWords(hotWords);
    } else {
      getView().refreshHistory();
    }
  }

  @Override
  protected void onError(Throwable error) {
    super.onError(error);
    getView().refreshHistory();
  }
}
