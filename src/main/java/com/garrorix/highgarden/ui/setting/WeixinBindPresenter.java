/*
 * Binds a Weixin account in three chained requests. An authorization code is exchanged for a
 * Weixin token, the token fetches the Weixin user, and the user id and token are sent to
 * UserService.authorize. The outcome reaches the view as a ThirdPartyAuth holding the user id,
 * openid and access token. Loading is shown at the start and hidden on success or on error.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import rx.Observable;
import rx.functions.Func1;

public class WeixinBindPresenter extends BasePresenter<WeixinBindView<ThirdPartyAuth>, ThirdPartyAuth> {

    final WeixinService weixinService;
    final UserService userService;

    protected WeixinBindPresenter(ErrorContext errorContext, WeixinService weixinService, UserService userService, Context activity) {
        super(errorContext, activity);
        this.weixinService = weixinService;
        this.userService = userService;
    }

    /**
     * Each step starts only after the previous one emits, because each later request needs a value
     * from the one before: getUser needs the token and openid, and authorize needs the user's uid.
     */
    void requestWeixinToken(String authCode) {
        getView().showLoading();
        execute(weixinService.getToken("YOUR_WEIXIN_APP_ID",
                "YOUR_WEIXIN_APP_SECRET",
                authCode,
                "authorization_code")
                .flatMap(new Func1<WeixinTokenResult, Observable<ThirdPartyAuth>>() {
                    @Override
                    public Observable<ThirdPartyAuth> call(final WeixinTokenResult result) {
                        // result is final so the inner function can still read the token and
                        // openid after the user request returns.
                        return weixinService.getUser(result.getAccessToken(), result.getOpenid())
                                .flatMap(new Func1<WeixinUser, Observable<ThirdPartyAuth>>() {
                                    @Override
                                    public Observable<ThirdPartyAuth> call(final WeixinUser user) {
                                        // Combines the authorization result with the Weixin token and user
                                        return Observable.zip(userService.authorize(user.getUid(),
                                                        result.getAccessToken(),
                                                        String.valueOf(4),
                                                        result.getOpenid()),
                                                Observable.just(result),
                                                Observable.just(user),
                                                (apiResult, tokenResult, weixinUser) -> new ThirdPartyAuth(
                                                        weixinUser.getUid(),
                                                        tokenResult.getOpenid(),
                                                        tokenResult.getAccessToken())
                                        );
                                    }
                                });
                    }
                }));
    }


    @Override
    public void onResult(ThirdPartyAuth userWrapper) {
        getView().hideLoading();
        getView().onWeixinBound(userWrapper);

    }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        getView().hideLoading();
    }


}
