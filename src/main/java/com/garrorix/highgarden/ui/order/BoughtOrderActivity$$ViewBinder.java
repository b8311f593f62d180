/*
 * Connects BoughtOrderActivity's eight view fields to its inflated layout, including the platform
 * list id for the RecyclerView, and routes network error button clicks to the activity's retry
 * method. unbind nulls each of those fields again.
 */
package com.garrorix.highgarden.ui.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class BoughtOrderActivity$$ViewBinder<T extends BoughtOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if the id is absent, and castView
    // also fails on a type mismatch.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, android.R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    // No cast is needed here because the field is declared as a plain View; the same holds for the
    // empty view below.
    view = finder.findRequiredView(source, R.id.root_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = view;
    view = finder.findRequiredView(source, R.id.network_error_textview, "field 'networkErrorTextview'");
    target.networkErrorTextview = finder.castView(view, R.id.network_error_textview, "field 'networkErrorTextview'");
    // One lookup serves both the button field and its debounced click listener.
    view = finder.findRequiredView(source, R.id.network_error_button, "field 'networkErrorButton' and method 'onNetworkError'");
    target.networkErrorButton = finder.castView(view, R.id.network_error_button, "field 'networkErrorButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNetworkError();
        }
      });
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.networkErrorLayout = finder.castView(view, R.id.network_error_layout, "field 'networkErrorLayout'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
  }

  /**
   * Clears every field bound above so the views are not held after teardown.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
    target.loadingBar = null;
    target.swipeRefreshLayout = null;
    target.networkErrorTextview = null;
    target.networkErrorButton = null;
    target.networkErrorLayout = null;
    target.emptyView = null;
  }
}
