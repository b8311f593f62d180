/*
 * Cordova-hosted screen that shows a web page under a toolbar with a back arrow and a loading bar.
 * onCreate inflates the custom layout, runs HybridActivityInitializer, binds the views, styles the
 * toolbar, issues a request through the injected RequestCenter and starts the loading bar;
 * onPageFinished stops the bar. The bound SystemWebView backs the Cordova engine built in
 * createWebView.
 */
package com.garrorix.highgarden.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.api.RequestCenter;
import com.garrorix.highgarden.ui.base.CordovaActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import javax.inject.Inject;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

public class HybridActivity extends CordovaActivity {

  @Inject
  RequestCenter service;

  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Bind(R.id.cordova_web_view)
  SystemWebView webView;

  @Bind(R.id.loading_bar)
  EnjoyProgressbar loadingBar;

  String enjoyUrl;

  String referer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cordova_custom_view);
    HybridActivityInitializer.initialize(this);
    // Must follow setContentView, since the views are looked up in the inflated layout;
    // setupToolbar below relies on the toolbar bound here.
    ButterKnife.bind(this);
    setupToolbar();
    service.request().a(result -> {
    }, error -> {
    });
    loadingBar.startLoading();
    timber.log.Timber.a("enjoy url: %s, referer: %s", enjoyUrl, referer);
  }

  @Override
  protected CordovaWebView createWebView() {
    // Uses the webView field, which stays null until ButterKnife.bind has run in onCreate.
    SystemWebViewEngine engine = new SystemWebViewEngine(webView);
    CordovaWebView cordovaWebView = new CordovaWebViewImpl(engine);
    return cordovaWebView;
  }

  @Override
  protected WebView getWebView() {
    return webView;
  }

  @Override
  public void injectDependencies() {
    getComponent().inject(this);
  }

  protected void setupToolbar() {
    toolbar.setNavigationIcon(R.drawable.nav_icon_back);
    toolbar.setNavigationOnClickListener(v -> finish());
    toolbar.setTitleTextColor(getResources().getColor(R.color.white100));
  }

  @Override
  protected void onPageFinished(String url) {
    super.onPageFinished(url);
    loadingBar.stopLoading();
  }

  @Override
  protected String getEnjoyUrl() {
    return enjoyUrl;
  }
}
