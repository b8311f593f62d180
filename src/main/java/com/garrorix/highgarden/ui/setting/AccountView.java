/*
 * View callbacks for reporting a Weixin user lookup result or its failure.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface AccountView<T> extends MessageView {
    void onWeixinUserFailed();

    void showWeixinUser(T userInfoResult);

}
