/*
 * Loads pages of the user's available passes for the current city and gathers them into one list
 * that the view shows. Each load zips the list held so far with the fetched page through
 * ListMergeFunc, and onResult then replaces the held list with the merged one. Paging requests
 * arrive as onLoadMore and take the same path.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.pass.UserPass;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserPassPresenter extends BasePresenter<UserPassView<List<UserPass>>, List<UserPass>> implements ListAdapterBuilder.PagingCallback {
    /**
     * Package-visible so ListMergeFunc can read it. onResult refills it in place rather than
     * reassigning it.
     */
    List<UserPass> passes = new ArrayList<>();

    private final OrderService orderService;
    private final LocationSource accountProvider;

    protected UserPassPresenter(ErrorHandler.ErrorContext requestManager,
                                OrderService orderService,
                                LocationSource accountProvider, Context context) {

        super(requestManager, context);
        this.orderService = orderService;
        this.accountProvider = accountProvider;
    }

    public void loadPasses(int page) {
        // The location is read on every load, so each page uses the current city's query
        // parameters.
        CityLocation cityLocation = accountProvider.getLocation();

        // the loaded list is emitted as one item; the new page is appended to it
        rx.Observable old = rx.Observable.just((Object) passes);
        rx.Observable current = orderService.getAvailableOrderCodes(page, LocationParams.toQueryParams(cityLocation));

        // Because old emits a single item, zip emits at most once per load.
        execute(rx.Observable.zip(old, current, ListMergeFunc.create(this)));
    }

    @Override
    public void onResult(List<UserPass> list) {
        // A null or empty merged list shows the empty state and leaves passes unchanged.
        if (CollectionUtils.isNullOrEmpty(list)) {
            getView().showEmpty();
        } else {

            passes.clear();
            passes.addAll(list);
            getView().showPasses(passes);

        }
    }

    @Override
    protected void onNetworkError(IOException networkError) {
        super.onNetworkError(networkError);
        getView().showNetworkError();
    }

    @Override
    public void onLoadMore(int page) {
        loadPasses(page);
    }
}
