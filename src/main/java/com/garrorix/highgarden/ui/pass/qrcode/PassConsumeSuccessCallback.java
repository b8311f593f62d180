/*
 * Connects the link binder's completion callback to a success activity, so the activity's content
 * is refreshed once the link parameters have been bound.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class PassConsumeSuccessCallback implements EnjoyLinkBinder.BindCallback {
  private final PassConsumeSuccessActivity activity;

  private PassConsumeSuccessCallback(PassConsumeSuccessActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(PassConsumeSuccessActivity activity) {
    return new PassConsumeSuccessCallback(activity);
  }

  @Override
  public void onBound() {
    activity.refreshContent();
  }
}
