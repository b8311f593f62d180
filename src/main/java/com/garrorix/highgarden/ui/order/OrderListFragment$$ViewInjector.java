/*
 * Binds the fragment's view fields to views found in a given source and wires the retry button's
 * click to the fragment. inject looks up each id through the ButterKnife Finder, casts the view to
 * the field's type and assigns it. reset nulls the same eight fields so the fragment keeps no
 * references once its views are gone.
 */
package com.garrorix.highgarden.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class OrderListFragment$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.garrorix.highgarden.ui.order.OrderListFragment target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every id
        // here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar) view;
        // The list uses the framework id android.R.id.list rather than an app resource id.
        view = finder.findRequiredView(source, android.R.id.list, "field 'recyclerView'");
        target.recyclerView = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'loadingBar'");
        target.loadingBar = (com.garrorix.highgarden.ui.widget.EnjoyProgressbar) view;
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.network_error_textview, "field 'networkErrorTextview'");
        target.networkErrorTextView = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.network_error_button, "field 'networkErrorButton' and method 'networkErrorClicked'");
        target.networkErrorButton = (android.widget.ImageButton) view;
        // DebouncingOnClickListener drops repeat clicks that follow one another in quick
        // succession, so a fast double tap triggers one retry.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onNetworkErrorClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
        target.networkErrorLayout = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // Assigned without a cast, so the empty view can be any View type in the layout.
        target.emptyView = view;
    }

    /**
     * Clears every field that inject set; the click listener stays attached to the button view
     * itself.
     */
    public static void reset(com.garrorix.highgarden.ui.order.OrderListFragment target) {
        target.toolbar = null;
        target.recyclerView = null;
        target.loadingBar = null;
        target.swipeRefreshLayout = null;
        target.networkErrorTextView = null;
        target.networkErrorButton = null;
        target.networkErrorLayout = null;
        target.emptyView = null;
    }
}
