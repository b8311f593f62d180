package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View contract for OAuth results: receives the result and hides the loading indicator.
 */
interface OAuthResultView<T> extends MessageView {

    void showResult(T result);

    void hideLoading();
}
