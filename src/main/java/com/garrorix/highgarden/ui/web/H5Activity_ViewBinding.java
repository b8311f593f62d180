/*
 * Assigns H5Activity's view fields from views found by id under a root view and clears them again
 * on unbind. Every lookup uses the required variant, so a missing id fails during binding with the
 * field name in the message.
 */
package com.garrorix.highgarden.ui.web;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingBar = Utils.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // Unbind works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so it no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.loadingBar = null;
    target.errorView = null;
  }
}
