/*
 * Fetches a Weibo profile for a uid and token through WeiboService and forwards the result to the
 * attached WeiboLoginView.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import rx.Observable;

// 根据新浪uid和token获取微博用户信息
public class WeiboUserPresenter extends BasePresenter<WeiboLoginView, WeiboUser> {

    /**
     * Package-private so WeiboUserPresenter_MembersInjector can set it.
     */
    WeiboService weiboService;

    WeiboUserPresenter(ErrorHandler.ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }

    /**
     * The only caller shown, AccountLoginFragment, parses the uid from its cached string and skips
     * the call when that gives 0.
     */
    public void fetchWeiboUser(long uid, String token) {
        Observable<WeiboUser> observable = weiboService.getUserInfo(uid, token);
        execute(observable);
    }

    @Override
    public void onResult(WeiboUser weiboUser) {
        // The profile may be null; onWeiboUser ignores a null value.
        getView().onWeiboUser(weiboUser);
    }
}
