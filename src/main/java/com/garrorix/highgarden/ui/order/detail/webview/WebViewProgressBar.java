/*
 * A WebView that shows its own progress indicator and keeps link navigation inside itself. The
 * constructor adds a hidden ProgressIndicator as a child and enables JavaScript. It also installs
 * a chrome client that drives the indicator from load progress, and a view client that reloads
 * clicked URLs in the same view. The handler lets the indicator stay briefly after a load
 * completes.
 */
package com.garrorix.highgarden.ui.order.detail.webview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewProgressBar extends WebView {
    private ProgressIndicator progressBar;
    private Handler handler;

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressIndicator(context);
        progressBar.setVisibility(GONE);
        addView(progressBar);
        handler = new Handler();
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new UrlOverrideClient());
        getSettings().setJavaScriptEnabled(true);
    }

    private class UrlOverrideClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every navigation in this view.
            view.loadUrl(url);
            return true;
        }
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is filled and hidden 200 ms later. Any lower value makes it visible
            // again, so a new load after a finished one shows the bar from its first progress
            // report.
            if (newProgress == 100) {
                progressBar.setProgress(100);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(GONE);
                    }
                }, 200);
            } else if (progressBar.getVisibility() == GONE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
    }
}
