/*
 * Callbacks for a Weixin bind: loading on and off, then the bound result.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface WeixinBindView<T> extends MessageView {

  void onWeixinBound(T userDataWrapper);

  void showLoading();

  void hideLoading();
}
