/*
 * Callbacks that ForgetPasswordTokenPresenter uses to report back: showTokenResult on success and
 * showError with the ApiError on failure. The MessageView methods are inherited on top of these.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.ForgetPasswordTokenResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface ForgetPasswordTokenView  extends  MessageView {

    void showTokenResult(ForgetPasswordTokenResult forgetPasswordTokenResult);

    void showError(ApiError apiError);
}
