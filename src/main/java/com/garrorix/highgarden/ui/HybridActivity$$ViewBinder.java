/*
 * Binds HybridActivity's toolbar, Cordova web view and loading bar to their view ids, and releases
 * them on unbind. Each lookup uses findRequiredView, so a layout missing one of the three ids
 * fails binding with the field name in the message, and castView checks the widget type.
 */
package com.garrorix.highgarden.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import org.apache.cordova.engine.SystemWebView;

public class HybridActivity$$ViewBinder<T extends com.garrorix.highgarden.ui.HybridActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cordova_web_view, "field 'webView'");
    target.webView = (SystemWebView) finder.castView(view, R.id.cordova_web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = (EnjoyProgressbar) finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
  }

  /**
   * Nulls all three fields so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.loadingBar = null;
  }
}
