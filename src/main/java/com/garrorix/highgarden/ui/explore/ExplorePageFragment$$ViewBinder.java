/*
 * Fills the ExplorePageFragment view fields from its layout and wires the network-error button so
 * that a click calls onRetry. It returns an unbinder that nulls the six fields and removes the
 * button's listener. Four fields go through a second finder call keyed by their id.
 * networkErrorLayout and emptyView are assigned the found view directly, since they are plain View
 * fields. The unbinder keeps the button so it can reach it after the fragment's fields are gone.
 */
package com.garrorix.highgarden.ui.explore;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ExplorePageFragment$$ViewBinder<T extends ExplorePageFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    ExplorePageFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.a(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.a(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.a(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.networkErrorLayout = view;
    view = finder.a(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.a(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.a(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = finder.a(source, R.id.network_error_button, "method 'onRetry'");
    // The button is kept on the unbinder because the fragment has no field for it, and
    // unbindFields needs it to remove the listener.
    unbinder.retainedButton = view;
    ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        // The listener captures target, so while it is attached the button keeps the fragment
        // alive.
        target.onRetry();
      }
    });
    return unbinder;
  }

  protected ExplorePageFragmentUnbinder<T> createUnbinder(T target) {
    return new ExplorePageFragmentUnbinder<>(target);
  }

  protected static class ExplorePageFragmentUnbinder<T extends ExplorePageFragment> implements Unbinder {
    private T target;

    View retainedButton;

    protected ExplorePageFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void a() {
      // The first unbind nulls target, so any later call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.toolbar = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.networkErrorLayout = null;
      target.loadingBar = null;
      target.emptyView = null;
      // Clearing the listener drops the reference the anonymous listener holds to the fragment.
      // retainedButton is set by the bind method, so unbinding before binding would hit a null
      // here.
      retainedButton.setOnClickListener(null);
    }
  }
}
