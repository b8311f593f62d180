/*
 * Looks up the activity's toolbar, Cordova SystemWebView and loading bar by id, casts each one to
 * its field type and stores it on the target; unbind nulls the same three fields.
 */
package com.garrorix.highgarden.ui.order.list;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import org.apache.cordova.engine.SystemWebView;

public class ExpressFeedbackActivity$$ViewBinder<T extends ExpressFeedbackActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so if the layout lacks the id, bind fails with the quoted field
    // name in the message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cordova_web_view, "field 'webView'");
    target.webView = finder.<SystemWebView>castView(view, R.id.cordova_web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.<EnjoyProgressbar>castView(view, R.id.loading_bar, "field 'loadingBar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.loadingBar = null;
  }
}
