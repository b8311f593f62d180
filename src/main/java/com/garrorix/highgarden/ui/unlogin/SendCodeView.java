/*
 * Callbacks SendCodePresenter drives on its view: the code-send result, an API error, or a failed
 * network call, plus what MessageView inherits.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface SendCodeView extends MessageView {

    void onSendCodeResult(ApiResult apiResult);
    
    void onSendCodeError(ApiError apiError);

    void onLoginFailed();
}
