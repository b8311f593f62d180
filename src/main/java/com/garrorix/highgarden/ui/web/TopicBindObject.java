/*
 * Exposes two methods marked JavascriptInterface so script in a WebView page can call them. Each
 * call is passed straight to the WebCallback given at construction, with the share value forwarded
 * unchanged.
 */
package com.garrorix.highgarden.ui.web;

import android.webkit.JavascriptInterface;

import com.garrorix.highgarden.util.Preconditions;

public class TopicBindObject {

  private final WebCallback callback;

  public TopicBindObject(WebCallback callback) {
    this.callback = Preconditions.checkNotNull(callback);
  }

  @JavascriptInterface
  public void generateAccessToken() {
    callback.onAccessToken();
  }

  @JavascriptInterface
  public void generateShareInfo(String value) {
    callback.onShareInfo(value);
  }

  interface WebCallback {
    void onShareInfo(String value);

    void onAccessToken();
  }
}
