/*
 * Looks up the toolbar and web view by id in the given source, casts them and stores them in the
 * activity's fields. Unbind nulls both fields so the activity no longer holds the views.
 */
package com.garrorix.highgarden.ui.purchase.detail.webview;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ExpressWebViewActivity$$ViewBinder<T extends ExpressWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message raised when the required view is
    // missing.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
  }
}
