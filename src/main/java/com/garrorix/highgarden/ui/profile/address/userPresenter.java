package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View used raw by weixinPresenter; onResult gets the ApiResult of a delete.
 */
public interface userPresenter<M> extends MessageView {

    void onResult(M user);

}
