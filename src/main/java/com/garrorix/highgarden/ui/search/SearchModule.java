/*
 * Supplies the search screen's objects that need construction arguments: the hot-word use case,
 * the search history store and the suggestion presenter. Each provide method builds a new instance
 * from the dependencies passed in; SearchHistoryFactory and SuggestionPresenterFactory call the
 * latter two.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.search.hotword.HotWordUseCase;
import com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionPresenter;

public class SearchModule {

    private final SearchActivity activity;

    public SearchModule(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * HotWordUseCaseFactory calls it.
     */
    HotWordUseCase provideHotWordUseCase(
            SearchService searchService,
            CityManager cityManager,
            LocationSource locationSource,
            CacheProvider cacheProvider,
            ErrorHandler.ErrorContext errorContext,
            Context context) {
        return new HotWordUseCase(searchService, cityManager, locationSource, cacheProvider, errorContext, context);
    }

    /**
     * Nothing is cached here, so every call yields a separate SearchHistory object over the
     * CacheProvider's default cache.
     */
    SearchHistory provideSearchHistory(CacheProvider cacheProvider) {
        return new SearchHistory(cacheProvider);
    }

    SearchSuggestionPresenter provideSuggestionPresenter(
            ErrorHandler.ErrorContext errorContext,
            CityManager cityManager,
            SearchService searchService,
            Context context) {
        return new SearchSuggestionPresenter(errorContext, cityManager, searchService, context);
    }
}
