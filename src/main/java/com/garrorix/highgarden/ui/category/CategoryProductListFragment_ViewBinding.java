/*
 * Connects a CategoryProductListFragment to its inflated layout, Butterknife style. The
 * constructor looks up each view by id in source, assigns it to the fragment's field and routes
 * clicks on network_error_button to onRetry. unbind reverses this once: it nulls the fields,
 * removes the click listener and forgets the target.
 */
package com.garrorix.highgarden.ui.category;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.category.tags.DropMenuView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

/**
 * Keeps the fragment and the retry button so unbind can clear both.
 */
public class CategoryProductListFragment_ViewBinding implements Unbinder {
    private CategoryProductListFragment target;
    private View retryButton;

    public CategoryProductListFragment_ViewBinding(final CategoryProductListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or, for the typed
        // lookups, the view has a different type; the string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.enjoyProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'enjoyProgressbar'", EnjoyProgressbar.class);
        target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tagTabView = Utils.findRequiredViewAsType(source, R.id.drop_menu_view, "field 'tagTabView'", DropMenuView.class);
        target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'shadowView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.dropMenuShadowView = Utils.findRequiredView(source, R.id.drop_menu_shadow_view, "field 'dropMenuShadowView'");
        View view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
        retryButton = view;
        // Butterknife's debouncing listener drops a second click that arrives before the first is
        // handled, so a fast double tap starts only one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetry();
            }
        });
    }

    @Override
    public void unbind() {
        CategoryProductListFragment target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.enjoyProgressbar = null;
        target.errorView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tagTabView = null;
        target.shadowView = null;
        target.emptyView = null;
        target.dropMenuShadowView = null;

        // The listener is removed so the button no longer holds the fragment.
        retryButton.setOnClickListener(null);
        retryButton = null;
    }
}
