/*
 * Builds a new SearchTabsPresenter from the error context, city manager, search service and
 * application context. SearchTabsPresenter_Factory calls this on every get, so each request yields
 * a fresh presenter.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.SearchService;

public class SearchResultsModule {

  SearchTabsPresenter provideSearchTabsPresenter(
      ErrorContext errorContext,
      CityManager cityManager,
      SearchService searchService,
      Context applicationContext) {
    return new SearchTabsPresenter(errorContext, cityManager, searchService, applicationContext);
  }
}
