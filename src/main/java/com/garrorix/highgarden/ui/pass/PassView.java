/*
 * View callbacks that the pass presenters drive, where M is the model type showPass receives.
 */
package com.garrorix.highgarden.ui.pass;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface PassView<M> extends MessageView {

  void showPass(M m);

  void showLoading(boolean needLoading);

  void showActivationResult(boolean showSuccess, String inviteCode, long errorCode);

  void showInviteCodeInvalid();

  void showEmpty();
}
