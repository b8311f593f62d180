/*
 * Single callback that ResetPasswordPresenter uses on success. Failures reach the view only as
 * text through the inherited showMessage.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * 主要负责消息展示
 */
public interface ResetPasswordResultView extends MessageView {

    void showResetPasswordResult(ApiResult result);
}
