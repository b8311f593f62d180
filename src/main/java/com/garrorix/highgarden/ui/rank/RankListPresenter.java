/*
 * Loads a page of a rank list through RankService and routes the outcome to the attached
 * RankListView. Results go to showData; errors pass through the base presenter's handling first
 * and then reach showError. Each request also carries the user's location as query parameters and
 * the current city id, both read at the moment loadRankList is called.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.data.api.service.RankService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class RankListPresenter extends BasePresenter<RankListView, RankList> {

    private final RankService rankService;
    private final CityManager cityManager;
    private final LocationSource userManager;

    public RankListPresenter(ErrorHandler.ErrorContext errorContext, RankService rankService,
                             CityManager cityManager, LocationSource userManager, Context context) {
        super(errorContext, context);
        this.rankService = rankService;
        this.cityManager = cityManager;
        this.userManager = userManager;
    }

    public void loadRankList(int itemId, int curPage, long fromTime, Long duration) {
        // duration is a boxed Long and is passed through as given, so a null value reaches the
        // service call unchanged.
        execute(rankService.rankList(LocationParams.toQueryParams(userManager.getLocation()), cityManager.getCurrentCity().getCityId(), itemId, curPage, fromTime, duration));
    }

    @Override
    public void onResult(RankList rankList) {
        getView().showData(rankList);
    }

    @Override
    protected void onError(Throwable e) {
        // The base error handling runs before the view switches to its error state.
        super.onError(e);
        getView().showError();
    }

}
