package com.garrorix.highgarden.ui.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewListener {

	boolean shouldOverrideUrlLoading2(WebView view, String url);

	void onPageFinished3(WebView view, String url);

	void onLoadResource(WebView view, String url);

	void onReceivedError2(WebView view, int errorCode, String description, String failingUrl);

	void onProgressChanged2(WebView view, int newProgress);

	void onPageStarted3(WebView view, String url, Bitmap favicon);

}
