package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View contract for showing a fetched Weibo user or a fetch error.
 */
interface WeiboUserView<T> extends MessageView {

    void showWeiboUser(T t);

    void showWeiboUserError();
}
