/*
 * Binds the web activity's layout views to its fields and wires the retry button's click to
 * onRetry, then returns an Unbinder that undoes both. bind looks up each required view by id and
 * casts it to the field's type. It keeps the retry button in the holder so that unbind can later
 * remove its listener. unbind may run only once, because the holder drops its target and a second
 * call throws.
 */
package com.garrorix.highgarden.ui.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyWebViewActivity$$ViewBinder<T extends EnjoyWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EnjoyWebViewActivity$$ViewBinder.ViewBindingHolder<T> viewBinding = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = view;
    // The retry button is kept in the holder rather than on the activity because the activity has
    // no field for it, and clearBindings needs it to detach the click listener.
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    viewBinding.retryView = view;
    // ButterKnife's debouncing listener ignores a second click posted in the same frame, so a
    // quick double tap triggers a single onRetry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
    return viewBinding;
  }

  /**
   * This is an overridable factory, so a subclass binder can return a holder that clears extra
   * bindings.
   */
  protected ViewBindingHolder<T> createHolder(T target) {
    return new ViewBindingHolder(target);
  }

  protected static class ViewBindingHolder<T extends EnjoyWebViewActivity> implements Unbinder {
    private T target;
    View retryView;

    protected ViewBindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Nulling the fields drops the activity's references to the views; removing the listener drops
     * the view's reference to the activity.
     */
    protected void clearBindings(T target) {
      target.toolbar = null;
      target.webView = null;
      target.progressBar = null;
      target.errorView = null;
      retryView.setOnClickListener(null);
    }
  }
}
