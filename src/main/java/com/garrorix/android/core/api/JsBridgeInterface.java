/*
 * Exposed to page JavaScript under the name ENJOY. Each annotated method delegates to JsBridge,
 * which handles the URL check and the thread hop.
 */
package com.garrorix.android.core.api;

import android.webkit.JavascriptInterface;

final class JsBridgeInterface {

  private final JsBridge bridge;

  JsBridgeInterface(JsBridge bridge) {
    this.bridge = bridge;
  }

  @JavascriptInterface
  public void call(String jsCall) {
    bridge.processJsMessage(jsCall);
  }

  @JavascriptInterface
  public String generateAccessToken() {
    return bridge.getAccessToken();
  }

  @JavascriptInterface
  public void generateShareInfo(String shareInfo) {
    // 方法只可能在子线程被调用，so，同步前往主线程
    bridge.postJsCall(shareInfo);
  }

}
