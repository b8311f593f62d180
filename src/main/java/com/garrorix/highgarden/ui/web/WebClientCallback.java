/*
 * Gathers, in one interface, the WebView page-load hooks for progress, URL override, error, page
 * start and page finish, keeping the same parameters as WebView's client classes.
 */
package com.garrorix.highgarden.ui.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebClientCallback {
  void onProgressChanged(WebView view, int newProgress);

  boolean shouldOverrideUrlLoading(WebView view, String url);

  void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

  void onPageStarted(WebView view, String url, Bitmap favicon);

  void onPageFinished(WebView view, String url);
}
