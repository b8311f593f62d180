/*
 * Loads the tab categories for the current city and reports the outcome to a TabCategoryView.
 * unsubscribe starts a request only when the current city differs from lastCityId, showing the
 * loading state first. onResult then shows the list or the empty state, and onError resets
 * lastCityId so the next call fetches again.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.category.TabCategory;
import com.garrorix.highgarden.data.api.service.TabCategoryService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;
import java.util.List;

/**
 * 获取分类标签
 */
public class TabCategoryPresenter extends BasePresenter<TabCategoryView<List<TabCategory>>,
        List<TabCategory>> {

    private final TabCategoryService service;
    private final CityManager cityStore;
    /**
     * -1 stands for nothing loaded, so the first call always fetches unless a real city id were
     * -1.
     */
    private int lastCityId = -1;

    protected TabCategoryPresenter(ErrorHandler.ErrorContext context,
                                   TabCategoryService service, CityManager cityStore, Context appContext) {
        super(context, appContext);
        this.service = service;
        this.cityStore = cityStore;
    }

    public void unsubscribe() {
        int cityId = cityStore.getCurrentCity().getCityId();
        if (lastCityId != cityId) {
            getView().showLoading();
            execute(service.getTabCategoryV2(204, cityId));
            // Recorded right after the request starts; onError puts it back to -1 so a failed load
            // is fetched again on the next call.
            lastCityId = cityId;
        }
    }


    @Override
    public void onResult(List<TabCategory> categories) {
        // A null and an empty result both lead to the empty state.
        if (CollectionUtils.isNullOrEmpty(categories)) {
            getView().showEmpty();
        } else {
            getView().showCategories(categories);
        }
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        lastCityId = -1;
    }

    @Override
    protected void onNetworkError(IOException e) {
        super.onNetworkError(e);
        // Network failures also show the error state, after the base handling has run.
        getView().showError();
    }
}
