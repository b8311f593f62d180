/*
 * Fills a HybridFragment's toolbar, web view and loading bar fields from views found by id in the
 * given source, and hands back an unbinder that nulls them. The fragment binds in onCreateView and
 * unbinds in onDestroyView, so the fields hold views only between those two calls.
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

public class HybridFragment$$ViewBinder<T extends HybridFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built through createUnbinder, so a subclass binder can return an unbinder
    // that overrides clearFields.
    HybridFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView fails, naming the field in its message, if the found view is not of the field's
    // type.
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cordova_web_view, "field 'webView'");
    target.webView = finder.<SystemWebView>castView(view, R.id.cordova_web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.<EnjoyProgressbar>castView(view, R.id.loading_bar, "field 'loadingBar'");
    return unbinder;
  }

  protected HybridFragmentUnbinder<T> createUnbinder(T target) {
    return new HybridFragmentUnbinder<>(target);
  }

  protected static class HybridFragmentUnbinder<T extends HybridFragment> implements Unbinder {
    private T target;

    protected HybridFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind. After clearing, target is nulled so the unbinder keeps no
      // reference to the fragment.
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
