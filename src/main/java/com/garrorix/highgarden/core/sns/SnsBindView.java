/*
 * Callbacks that SnsBindPresenter uses to report a bind outcome: one each for a response, a
 * network failure and an API error.
 */
package com.garrorix.highgarden.core.sns;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface SnsBindView extends MessageView {

    void onBindSuccess(ApiResult result);

    void onBindFailed();

    void onBindError(ApiError error);

}
