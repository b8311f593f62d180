/*
 * Requests one page of favourite products from UserService through the inherited execute, and
 * implements the inherited result and API-error hooks by calling the matching methods on
 * FavoriteListActivity.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.FavoriteProductResult;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class FavoriteListPresenter extends BasePresenter<FavoriteListActivity, FavoriteProductResult>{

    private final UserService userService;

    /**
     * Protected, so code outside this package and its subclasses gets instances through
     * FavoriteListPresenterFactory.
     */
    protected FavoriteListPresenter(ErrorHandler.ErrorContext errorContext,
                                    Context context,
                                    UserService userService) {
        super(errorContext, context);
        this.userService = userService;
    }

    /**
     * The page number goes to the service unchanged; any paging rules live in UserService.
     */
    public void loadFavoriteList(int page) {
        execute(userService.getFavouriteList(page));
    }

    @Override public void onResult(FavoriteProductResult result) {
        getView().showProducts(result.getList());
    }

    /**
     * Every ApiError is shown the same way, whatever its kind, and the method always returns true.
     */
    @Override protected boolean onApiError(ErrorHandler.ErrorContext context, ApiError error) {
        getView().showNetworkError();
        return true;
    }
}
