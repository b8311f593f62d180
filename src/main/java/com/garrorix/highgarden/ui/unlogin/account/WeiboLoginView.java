/*
 * Single callback WeiboUserPresenter uses to hand a fetched Weibo profile to its view.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface WeiboLoginView extends MessageView {
    void onWeiboUser(WeiboUser weiboUser);
}
