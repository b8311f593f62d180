/*
 * Binds the views and retry click of the HomeFragment layout onto the fragment's fields and
 * returns an unbinder that undoes this. bind looks up each required id in source through finder,
 * casts it to the field's type and assigns it on target. It keeps the retry button in the unbinder
 * so the click listener can be detached later. Each unbinder may be unbound once; a second call
 * throws.
 */
package com.garrorix.highgarden.ui.home_v3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.list_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.list_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.loading_bar, "field 'progressbar'");
    // errorView and emptyView are plain View fields, so a direct cast is enough here instead of
    // castView.
    target.errorView = (View) finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.emptyView = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    // The fragment has no field for this button, so the unbinder keeps it to clear its listener in
    // clearFields.
    unbinder.retryButton = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps starts one onRetry
    // rather than several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRetry();
      }
    });
    return unbinder;
  }

  /**
   * Kept overridable so a subclass binder can return an unbinder that clears more fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /** Simple unbinder that holds a reference to the target Fragment and clears out view
   * references. */
  protected static class FragmentUnbinder<T extends HomeFragment> implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what unbind checks to detect a repeated call.
     */
    private T target;

    View retryButton;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference lets the fragment be collected and makes any later unbind throw.
      target = null;
    }

    protected void clearFields(T target) {
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.progressbar = null;
      target.errorView = null;
      target.emptyView = null;

      retryButton.setOnClickListener(null);
    }
  }
}
