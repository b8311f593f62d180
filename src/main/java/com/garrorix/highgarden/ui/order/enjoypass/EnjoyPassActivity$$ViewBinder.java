/*
 * Fills the view fields of an EnjoyPassActivity from a source and wires the network-error button
 * to its retry method. bind creates the unbinder first, stores each looked-up view on the target,
 * keeps the button on the unbinder, and returns that unbinder. Calling unbind nulls the same
 * fields and removes the button's listener, and it can run only once.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class EnjoyPassActivity$$ViewBinder<T extends EnjoyPassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so the button reference can be parked on it for later
    // cleanup.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Most fields pass the finder.a result through a second finder.a call with the same id and
    // description before the cast, while errorView and emptyView below take a single call and stay
    // plain Views.
    view = finder.a((View) finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.a((View) finder.a(source, android.R.id.list, "field 'recyclerView'"), android.R.id.list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.a((View) finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.a((View) finder.a(source, R.id.network_error_textview, "field 'networkErrorTextview'"), R.id.network_error_textview, "field 'networkErrorTextview'");
    target.networkErrorTextview = (TextView) view;
    target.errorView = (View) finder.a(source, R.id.network_error_layout, "field 'errorView'");
    target.emptyView = (View) finder.a(source, R.id.empty_view, "field 'emptyView'");
    view = finder.a((View) finder.a(source, R.id.loading_bar, "field 'loadingBar'"), R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = (EnjoyProgressbar) view;
    // The button has no field on the activity, so the unbinder alone holds it, which lets
    // clearViews detach its listener.
    unbinder.networkErrorButton = (View) finder.a(source, R.id.network_error_button, "method 'onNetworkError'");
    // ButterKnife's debouncing listener swallows rapid repeat clicks before doClick reaches
    // onNetworkError.
    unbinder.networkErrorButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNetworkError();
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends EnjoyPassActivity> implements Unbinder {
    private T target;

    View networkErrorButton;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled right after clearing, so a second unbind fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.networkErrorTextview = null;
      target.errorView = null;
      target.emptyView = null;
      target.loadingBar = null;

      // Removing the listener drops the anonymous listener, which captures target, from the
      // button.
      networkErrorButton.setOnClickListener(null);
    }
  }
}
