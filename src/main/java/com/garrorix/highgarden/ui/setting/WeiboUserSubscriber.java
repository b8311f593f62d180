/*
 * Presenter that fetches a Weibo user profile by uid and access token through WeiboService and
 * reports to a WeiboUserView. fetchUser starts the request through the base class's execute, and a
 * successful result goes to showWeiboUser.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class WeiboUserSubscriber extends BasePresenter<WeiboUserView<WeiboUser>, WeiboUser> {

    private final WeiboService weiboService;

    protected WeiboUserSubscriber(ErrorHandler.ErrorContext errorContext, WeiboService weiboService, Context context) {
        super(errorContext, context);
        this.weiboService = weiboService;
    }

    void fetchUser(long uid, String access_token) {
        execute(weiboService.getUserInfo(uid, access_token));
    }

    @Override
    public void onResult(WeiboUser weiboUser) {
        getView().showWeiboUser(weiboUser);
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        // Every API error, whatever its code, is turned into showWeiboUserError and answered with
        // true.
        getView().showWeiboUserError();
        return true;
    }
}
