/*
 * Binds DealListFragment's view fields from an inflated layout and wires its two click handlers.
 * inject looks up each id through the finder, which fails with the quoted field or method
 * description when a view is missing. It casts each view to the field's type and installs
 * debouncing listeners that forward clicks to the fragment. reset clears the same view fields once
 * the views are no longer needed.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class DealListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.deal.list.DealListFragment target, Object source) {
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshLayout'");
        // The list is looked up by the platform id android.R.id.list rather than an app id, so the
        // layout must use that id.
        target.recyclerView = (ObservableRecyclerView) finder.findRequiredView(source, android.R.id.list, "field 'recyclerView'");
        View view;
        // One lookup serves both the quickLoginView field and its click handler, and the clicked
        // view is passed on so the handler can cast it.
        view = finder.findRequiredView(source, R.id.quick_login_view, "field 'quickLoginView' and method 'onQuickLoginViewClicked'");
        target.quickLoginView = (QuickLoginView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuickLoginViewClicked(v);
            }
        });
        target.emptyView = finder.findRequiredView(source, R.id.fragment_deal_list_empty, "field 'emptyView'");
        target.loadingBarView = (EnjoyProgressbar) finder.findRequiredView(source, R.id.progress_bar, "field 'loadingBarView'");
        target.errorViewContainer = finder.findRequiredView(source, R.id.error_view_container, "field 'errorViewContainer'");
        // The retry button is only wired to a handler and kept in no field, so reset has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.retry_btn, "method 'onRetryButtonClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryButtonClicked(v);
            }
        });
    }

    public static void reset(com.garrorix.highgarden.ui.deal.list.DealListFragment target) {
        // Only the field references are nulled; the click listeners stay attached to the views.
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.quickLoginView = null;
        target.emptyView = null;
        target.loadingBarView = null;
        target.errorViewContainer = null;
    }
}
