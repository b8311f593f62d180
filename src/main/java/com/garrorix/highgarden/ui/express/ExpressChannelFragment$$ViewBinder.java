/*
 * Wires the views of an ExpressChannelFragment's layout into its fields and hooks the retry button
 * to the fragment's onRetry. bind looks up each view through the Finder by id and casts those held
 * in typed fields. It returns a FragmentUnbinder that keeps the target and the retry button, so
 * unbind can later null the same fields and detach the click listener. unbind works once per bind;
 * a second call throws.
 */
package com.garrorix.highgarden.ui.express;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ExpressChannelFragment$$ViewBinder<T extends ExpressChannelFragment> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so the retry button can be stored on it as the views are found.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.loading_bar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.loading_bar, "field 'progressbar'");
    view = finder.a(source, R.id.network_error_layout, "field 'errorView'");
    // errorView and emptyView are plain View fields, so they are assigned without a cast.
    target.errorView = view;
    view = finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.a(source, R.id.fragment_express_container, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_express_container, "field 'recyclerView'");
    view = finder.a(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = finder.a(source, R.id.network_error_button, "method 'onRetry'");
    unbinder.retryButton = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching the fragment's
    // onRetry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRetry();
      }
    });
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends ExpressChannelFragment> implements Unbinder {
    private T target;

    View retryButton;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target is the marker for cleared bindings, which is why target is nulled only after
      // clearFields has run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.progressbar = null;
      target.errorView = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.emptyView = null;

      // Removing the listener drops the anonymous listener's reference to the target fragment.
      retryButton.setOnClickListener(null);
    }
  }
}
