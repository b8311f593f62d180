/*
 * Loads one page of search results for the current city and hands them to a SearchResultView,
 * adding a footer row in some cases. loadSearchResult collects the city id from CityManager and
 * the location from the LocationSource. It passes them, with the paging and filter arguments, to
 * SearchService and gives the resulting call to the inherited execute. Results come back through
 * onResult and failures through onError.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;
import android.text.TextUtils;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.search.FooterStyleModel;
import com.garrorix.highgarden.data.api.model.search.SearchResult;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class SearchResultPresenter extends BasePresenter<SearchResultView, SearchResult> {

  private final LocationSource accountManager;
  private final SearchService searchService;
  private final CityManager cityManager;
  /**
   * Read once at construction from the Titan setting, so a later change to that setting does not
   * reach an existing presenter. It is sent with every search request.
   */
  private final boolean restaurantImageTestPlan;

  public SearchResultPresenter(ErrorContext errorContext,
                               LocationSource accountManager,
                               CityManager cityManager,
                               SearchService searchService,
                               Titan titan,
                               Context applicationContext
  ) {
    super(errorContext, applicationContext);
    this.accountManager = accountManager;
    this.cityManager = cityManager;
    this.searchService = searchService;
    restaurantImageTestPlan= titan.hasSetting("restaurant_image_test_plan");
  }

  public void loadSearchResult(int page,
                               int perPage,
                               Long area,
                               Long categories,
                               String column_alias,
                               String recommend_ids,
                               String type) {

    // The location is read on each call, so each page uses the latest known position.
    // getCurrentCity is used without a null check, so a current city must exist.
    CityLocation cityLocation = accountManager.getLocation();
    execute(
        searchService.getSearchResult(
            cityManager.getCurrentCity().getCityId(),
            page,
            perPage,
            area,
            categories,
            LocationParams.toQueryParams(cityLocation),
            column_alias,
            recommend_ids, type,restaurantImageTestPlan));
  }


  @Override
  public void onResult(SearchResult result) {

    boolean showFooter = false;

    // For a "common" result the footer goes only on short lists, and the result's own list is
    // changed in place, so it must accept add. With 4 items the list becomes 5 rows ending in the
    // footer; with 5 or more items no footer is added. A null list is skipped.
    if (result != null && TextUtils.equals("common", result.type())) {
      if (result.list() != null && result.list().size() < 5) {
        result.list().add(FooterStyleModel.builder().style("footer").build());
        showFooter = true;
      }
    } else if (result != null && TextUtils.equals("recommend", result.type())) {
      // For a "recommend" result the footer needs at least two items: one item gets no footer, and
      // two become three rows. Any other type, or a null result, leaves showFooter false.
      if (!CollectionUtils.isNullOrEmpty(result.list()) && result.list().size() > 1) {
        result.list().add(FooterStyleModel.builder().style("footer").build());
        showFooter = true;
      }
    }

    // The view is called even when the result is null or got no footer.
    getView().showSearchResult(result, showFooter);
  }

  @Override
  protected void onError(Throwable throwable) {
    super.onError(throwable);
    getView().showError(throwable);
  }
}
