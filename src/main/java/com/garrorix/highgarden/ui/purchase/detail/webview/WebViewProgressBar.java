/*
 * A WebView that adds its own progress indicator as a child, hidden until loading starts, and
 * drives it from the chrome client's progress callbacks. Links followed in the page load in the
 * same view, and JavaScript is enabled.
 */
package com.garrorix.highgarden.ui.purchase.detail.webview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewProgressBar extends WebView {

    ProgressIndicator progressBar;
    private Handler handler;

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressIndicator(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);

        // Bound to the constructing thread's looper and used to post the delayed finish runnable.
        handler = new Handler();

        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new UrlLoadingClient());

        getSettings().setJavaScriptEnabled(true);
    }

    // Keeps link navigation inside this WebView
    private class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loadUrl means the WebView does not also load the URL itself.
            return true;
        }
    }

    class ProgressChromeClient extends WebChromeClient {
        private ProgressChromeClient() {}

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is filled and a runnable is posted 200 ms later. Any lower value
            // shows a hidden bar, so 30 makes it visible and sets 30.
            if (newProgress == 100) {
                progressBar.setProgress(100);
                handler.postDelayed(new ProgressFinishRunnable(this), 200);
            } else if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Also runs for 100, so setProgress(100) is applied twice.
            progressBar.setProgress(newProgress);
        }
    }
}
