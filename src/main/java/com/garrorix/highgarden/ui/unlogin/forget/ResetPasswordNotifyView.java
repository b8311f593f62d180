/*
 * Callbacks for ResetPasswordNotifyPresenter: the ApiResult of a successful call or the ApiError
 * of a failed one, alongside the inherited MessageView methods.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface ResetPasswordNotifyView extends MessageView {

    void showResetPasswordResult(ApiResult result);

    void showError(ApiError apiError);
}
