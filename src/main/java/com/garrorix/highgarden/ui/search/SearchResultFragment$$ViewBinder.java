/*
 * Wires a SearchResultFragment to its layout. bind sets the recycler, swipe-refresh and error
 * views and puts a click listener on the error button. It keeps that button in the
 * FragmentUnbinder so that unbind can later drop the fields and detach the listener.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.a(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.a(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.a(source, R.id.network_error_layout, "field 'networkError'");
    target.networkError = view;
    // One click calls networkError and then network on the fragment, in that order, through
    // ButterKnife's DebouncingOnClickListener.
    view = finder.a(source, R.id.network_error_button, "method 'networkError' and method 'network'");
    unbinder.networkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.networkError();
        target.network();
      }
    });
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends SearchResultFragment> implements Unbinder {
    private T target;

    /**
     * Held only so unbindFields can clear the button's click listener, because the fragment has no
     * field for the button.
     */
    View networkErrorButton;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single-use: target is nulled after clearing, so a second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.networkError = null;
      networkErrorButton.setOnClickListener(null);
    }
  }
}
