/*
 * Callback contract whose methods take the same parameters as the matching Android WebViewClient
 * and WebChromeClient callbacks, letting a listener follow page starts, finishes, resource loads,
 * errors and progress of a WebView.
 */
package com.garrorix.highgarden.ui.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewListener {

	boolean shouldOverrideUrlLoading(WebView view, String url);

	void onPageFinished(WebView view, String url);

	void onLoadResource(WebView view, String url);

	void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

	void onProgressChanged(WebView view, int newProgress);

	void onPageStarted(WebView view, String url, Bitmap favicon);

}
