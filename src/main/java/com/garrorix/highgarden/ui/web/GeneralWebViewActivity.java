/*
 * Shows one URL in a web view under a toolbar with a back arrow and a progress bar. createIntent
 * packs the URL, title and progress-bar flag under fixed keys, and onCreate reads them back under
 * the same keys before starting the load. Back presses walk the web view's history before the
 * screen closes.
 */
package com.garrorix.highgarden.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.ui.base.BaseActivity;

public class GeneralWebViewActivity extends BaseActivity {

  @Bind(R.id.webview) WebView webView;
  @Bind(R.id.progress_bar) ProgressBar progressBar;
  @Bind(R.id.toolbar) Toolbar toolbar;

  /**
   * The hideProgressBar flag is stored under the show_progress_bar key, so true means the bar is
   * hidden; onCreate reads it back with that same meaning.
   */
  public static Intent createIntent(Activity activity, String url, String title, boolean hideProgressBar) {
    Intent intent = new Intent(activity, GeneralWebViewActivity.class);
    intent.putExtra("extra_url", url);
    intent.putExtra("show_progress_bar", hideProgressBar);
    intent.putExtra("extra_toolbar_title", title);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
    // Binding must follow setContentView, since the views are looked up in the inflated layout,
    // and must precede the toolbar and web view access below.
    ButterKnife.bind(this);

    String titleString = getIntent().getStringExtra("extra_toolbar_title");
    if (!TextUtils.isEmpty(titleString)) {
      toolbar.setTitle(titleString);
    }
    toolbar.setNavigationIcon(R.drawable.nav_icon_back);
    new ToolbarHelper(toolbar)
        .withNavigationListener(new NavigationClickListener(this))
        .apply();

    // the "show_progress_bar" extra hides the bar when set
    boolean hideProgressBar = getIntent().getBooleanExtra("show_progress_bar", false);
    if (hideProgressBar) {
      progressBar.setVisibility(View.GONE);
    }

    loadUrl(getIntent().getStringExtra("extra_url"));
  }

  @Override public void inject() {
    getComponent().inject(this);
  }

  /**
   * JavaScript, zoom and script-opened windows are enabled, and both clients are attached, before
   * the URL is loaded, so the first page already runs with these settings.
   */
  @SuppressLint("SetJavaScriptEnabled") private void loadUrl(String url) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    setProgressBarVisibility(true);

    webView.setWebChromeClient(new ProgressWebChromeClient(this));
    webView.setWebViewClient(new PageWebViewClient(this));
    webView.loadUrl(url);
  }

  @Override public void onBackPressed() {
    // Back first steps through pages visited inside the web view; the activity closes only when
    // there is no history left.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
