/*
 * Presenter that fetches a Weixin user by openId and token through WeixinService and shows it on
 * an AccountView. fetchUser triggers the request through the base class's execute, and a
 * successful result goes to showWeixinUser.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class WeixinUserSubscriber extends BasePresenter<AccountView<WeixinUser>, WeixinUser> {

    private final WeixinService weixinService;

    protected WeixinUserSubscriber(ErrorHandler.ErrorContext errorContext, WeixinService weixinService, Context context) {
        super(errorContext, context);
        this.weixinService = weixinService;
    }

    void fetchUser(String openId, String token) {
        execute(weixinService.getUser(openId, token));
    }

    @Override
    public void onResult(WeixinUser weixinUser) {
        getView().showWeixinUser(weixinUser);
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        // All API errors are reported through onWeixinUserFailed regardless of code, and the
        // method answers true.
        getView().onWeixinUserFailed();
        return true;
    }
}
