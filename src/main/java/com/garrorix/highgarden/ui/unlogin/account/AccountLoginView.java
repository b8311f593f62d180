/*
 * Callbacks through which AccessTokenPresenter reports a token result, a network failure or an API
 * error to its view.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface AccountLoginView extends MessageView {

    void onAccessTokenResult(AccessTokenResult accessToken);

    void onAccessTokenNetworkError();

    void onLoginError(ApiError apiError);
}
