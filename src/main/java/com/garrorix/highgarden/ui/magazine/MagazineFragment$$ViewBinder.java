/*
 * Binds the magazine fragment's views, click handler and resource values, and returns an unbinder
 * that undoes the view bindings. bind looks up each required view in source by ID and casts it
 * where the field type needs it. It stores the retry button on the unbinder so that button's
 * listener can be removed later, then reads a color and two pixel sizes from the context's
 * resources. createUnbinder is the hook that supplies the unbinder, and unbind may run only once
 * per binding.
 */
package com.garrorix.highgarden.ui.magazine;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MagazineFragment$$ViewBinder<T extends MagazineFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MagazineFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup carries a description of the field or method, so a missing ID can be reported by
    // name. emptyView and networkErrorView are stored as plain Views and need no cast.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorView'");
    target.networkErrorView = view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    unbinder.networkErrorButton = view;
    // Taps arrive in doClick, which forwards them to the fragment's retry handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNetworkError();
      }
    });
    // Resources come from the context of the same source the views were found in, so the color is
    // resolved against that context's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.dividerColor = Utils.getColor(res, context.getTheme(), R.color.color_divider_d8);
    target.margin = res.getDimensionPixelSize(R.dimen.item_common_margin);
    target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
    return unbinder;
  }

  protected MagazineFragmentUnbinder<T> createUnbinder(T target) {
    return new MagazineFragmentUnbinder<T>(target);
  }

  protected static class MagazineFragmentUnbinder<T extends MagazineFragment> implements Unbinder {
    private T target;

    View networkErrorButton;

    protected MagazineFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.swipeRefreshLayout = null;
      target.loadingBar = null;
      target.emptyView = null;
      target.networkErrorView = null;
      target.recyclerView = null;

      // Removing the listener drops the button's reference to the anonymous listener, which in
      // turn holds the fragment.
      networkErrorButton.setOnClickListener(null);
    }
  }
}
