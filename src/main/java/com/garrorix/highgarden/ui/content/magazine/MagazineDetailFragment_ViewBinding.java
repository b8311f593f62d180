/*
 * Wires MagazineDetailFragment's web view, progress bar, loading view and error view from the
 * given root view, and nulls them in unbind.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

import butterknife.internal.Utils;

public class MagazineDetailFragment_ViewBinding implements Unbinder {
  private MagazineDetailFragment target;

  public MagazineDetailFragment_ViewBinding(MagazineDetailFragment target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if an id is absent; the two typed ones also throw
    // on a wrong view class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingBar = Utils.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
  }

  @Override
  public void unbind() {
    MagazineDetailFragment target = this.target;
    // Clearing target makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references after unbind keeps the fragment from holding on to a destroyed
    // view tree.
    target.webView = null;
    target.progressBar = null;
    target.loadingBar = null;
    target.errorView = null;
  }
}
