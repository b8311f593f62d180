/*
 * Presenter that asks for search suggestions for a keyword within the current city and passes the
 * outcome to its attached view. loadSuggestions builds the request from the CityManager's current
 * city id and the keyword, then hands it to the base class's execute. A list result goes straight
 * to showSuggestions. An error first gets the base class's handling and then clears the view
 * through showEmptyState.
 */
package com.garrorix.highgarden.ui.search.suggestion;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.List;

public class SearchSuggestionPresenter extends BasePresenter<SearchSuggestionMvpView, List<SearchSuggestion>> {

    private final CityManager userManager;
    private final SearchService searchService;

    public SearchSuggestionPresenter(ErrorHandler.ErrorContext errorHandler,
                                     CityManager userManager,
                                     SearchService searchService,
                                     Context context) {
        super(errorHandler, context);
        this.userManager = userManager;
        this.searchService = searchService;
    }


    public void loadSuggestions(String keyword) {
        execute(searchService.getSearchSuggestions(userManager.getCurrentCity().getCityId(), keyword));
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        // This runs after the base handling so that a failed lookup leaves no stale suggestions on
        // screen.
        getView().showEmptyState();
    }

    @Override
    public void onResult(List<SearchSuggestion> suggestions) {
        getView().showSuggestions(suggestions);
    }
}
