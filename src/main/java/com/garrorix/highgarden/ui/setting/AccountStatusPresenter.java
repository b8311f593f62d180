/*
 * Loads the signed-in user's account status for the settings screen. loadAccountStatus reads the
 * user id from the shared UserSession, requests that user's info through UserService and shows a
 * loading state. Later, onResult or onError clears that state, and onResult also passes the status
 * to the view. The view is reached through getView() before the request starts, so it must already
 * be attached.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.AccountStatus;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

/**
 * The view receives AccountStatus while the request yields GarrorixUser; onNext unwraps the
 * status.
 */
public class AccountStatusPresenter extends BasePresenter<AccountStatusView<AccountStatus>, GarrorixUser> {

    private final UserService userService;
    private final UserSession userSession;

    protected AccountStatusPresenter(ErrorHandler.ErrorContext context, UserService userService, UserSession userSession, Context appContext) {
        super(context, appContext);
        this.userService = userService;
        this.userSession = userSession;
    }

    void loadAccountStatus() {
        getView().showLoading();
        // The id is read from the session at call time, so each load asks for whichever user the
        // session holds then.
        execute(userService.getUserInfo(userSession.getUserState().getUserId()));
    }

    @Override
    public void onResult(GarrorixUser data) {
        getView().hideLoading();
        getView().showAccountStatus(data.getAccountStatus());
    }

    @Override
    protected void onError(Throwable throwable) {
        // Base error handling runs first; the loading state is cleared only after it returns.
        super.onError(throwable);
        getView().hideLoading();
    }

}
