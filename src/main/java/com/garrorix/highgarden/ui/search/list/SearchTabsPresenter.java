/*
 * Fetches the search tab columns for a key and title in the current city and shows them on a
 * SearchTabsView. loadTabs hands the service call to the inherited execute. A result arrives in
 * onResult and is passed on unchanged. A failure goes first to the base class handler and then to
 * the view.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;

import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.search.Columns;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

public class SearchTabsPresenter extends BasePresenter<SearchTabsView, Columns> {

  private final SearchService searchService;
  private final CityManager cityManager;

  public SearchTabsPresenter(ErrorContext errorContext,
                             CityManager cityManager,
                             SearchService searchService,
                             Context applicationContext) {

    super(errorContext, applicationContext);
    this.cityManager = cityManager;
    this.searchService = searchService;
  }

  /**
   * The city id is read when loadTabs is called, so a city change affects only later loads.
   */
  public void loadTabs(String key, String title) {
    execute(
        searchService.getSearchResultTabs(
            key,
            title,
            cityManager.getCurrentCity().getCityId()));
  }

  @Override
  public void onResult(Columns data) {
    // The columns go to the view as received, with no null check.
    getView().showTabs(data);
  }

  @Override
  protected void onError(Throwable throwable) {
    super.onError(throwable);
    getView().showError(throwable);
  }
}
