/*
 * Binds the toolbar, Cordova web view and loading bar of a BaseHybridActivity to its fields by
 * view id, and returns an unbinder that sets those fields back to null. bind must run before the
 * activity touches these fields, and unbind may run only once per bind.
 */
package com.garrorix.highgarden.ui.hybrid;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import org.apache.cordova.engine.SystemWebView;

public class BaseHybridActivity$$ViewBinder<T extends BaseHybridActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from an overridable factory, so a subclass binder can supply its own
    // unbinder that clears extra fields.
    BaseHybridActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: if the id is missing from source, the lookup fails and its error
    // names the quoted field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cordova_web_view, "field 'webView'");
    target.webView = finder.<SystemWebView>castView(view, R.id.cordova_web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.<EnjoyProgressbar>castView(view, R.id.loading_bar, "field 'loadingBar'");
    return unbinder;
  }

  protected BaseHybridActivityUnbinder<T> createUnbinder(T target) {
    return new BaseHybridActivityUnbinder<>(target);
  }

  protected static class BaseHybridActivityUnbinder<T extends BaseHybridActivity> implements Unbinder {
    private T target;

    protected BaseHybridActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.webView = null;
      target.loadingBar = null;
    }
  }
}
