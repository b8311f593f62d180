package com.garrorix.highgarden.ui.web;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.garrorix.highgarden.R;

public class HybridActivity_ViewBinding implements Unbinder {
  private HybridActivity target;

  public HybridActivity_ViewBinding(HybridActivity target, View source) {
    this.target = target;

    target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = c_2.b(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = c_2.b(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingBar = c_2.a(source, R.id.loading_bar, "field 'loadingBar'");
    target.errorView = c_2.a(source, R.id.network_error_layout, "field 'errorView'");
  }

  @Override
  public void a() {
    HybridActivity target = this.target;
    // Unbinding a second time throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no views after unbinding.
    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.loadingBar = null;
    target.errorView = null;
  }
}
