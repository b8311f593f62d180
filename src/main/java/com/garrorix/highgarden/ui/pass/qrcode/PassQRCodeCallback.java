/*
 * Supplies one shared, stateless link-binder callback that records the QR-code page view through a
 * static activity method once binding completes.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class PassQRCodeCallback implements EnjoyLinkBinder.BindCallback {

  private static final PassQRCodeCallback INSTANCE = new PassQRCodeCallback();

  private PassQRCodeCallback() {
  }

  public static EnjoyLinkBinder.BindCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onBound() {
    PassQRCodeActivity.trackPageView();
  }
}
