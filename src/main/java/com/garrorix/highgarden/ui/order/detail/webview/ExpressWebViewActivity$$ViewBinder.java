/*
 * Fills an ExpressWebViewActivity's toolbar and web view fields and returns an object that clears
 * them again. bind finds each view by its id, casts it to the field's type and assigns it. The
 * returned unbinder holds the activity until its one allowed unbind call, which nulls both fields.
 */
package com.garrorix.highgarden.ui.order.detail.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ExpressWebViewActivity$$ViewBinder<T extends ExpressWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ExpressWebViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    return unbinder;
  }

  protected ExpressWebViewUnbinder<T> createUnbinder(T target) {
    return new ExpressWebViewUnbinder<>(target);
  }

  protected static class ExpressWebViewUnbinder<T extends ExpressWebViewActivity> implements Unbinder {
    private T target;

    protected ExpressWebViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding is released exactly
      // once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbindFields(target);
      target = null;
    }

    /**
     * Runs from unbind while target is still set, before the reference to it is dropped.
     */
    protected void unbindFields(T target) {
      target.toolbar = null;
      target.webView = null;
    }
  }
}
