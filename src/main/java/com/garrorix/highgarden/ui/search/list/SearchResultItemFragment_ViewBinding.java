/*
 * Butter Knife binding for SearchResultItemFragment. The constructor looks up six required views
 * in the source layout, casts them to the fragment's field types and assigns them. It also wires
 * the network error button to the fragment's onClick through a debouncing listener, and unbind
 * reverses all of this. findRequiredView and findRequiredViewAsType throw when an id is missing or
 * the view has the wrong type, so the layout and the field types must agree.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class SearchResultItemFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes this field the marker that bindings are already
     * cleared.
     */
    private SearchResultItemFragment target;
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View networkErrorButton;

    public SearchResultItemFragment_ViewBinding(final SearchResultItemFragment target, View source) {
        this.target = target;

        View view;
        target.viewSearchFilters = (SearchFiltersView) Utils.findRequiredViewAsType(source, R.id.view_search_filters, "field 'viewSearchFilters'", SearchFiltersView.class);
        target.appBarLayout = (AppBarLayout) Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
        target.errorView = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorView'", LinearLayout.class);
        target.loadingBar = (EnjoyProgressbar) Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        // The error button is not stored on the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
        networkErrorButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultItemFragment target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSearchFilters = null;
        target.appBarLayout = null;
        target.recyclerView = null;
        target.viewShadow = null;
        target.errorView = null;
        target.loadingBar = null;

        // Removing the listener drops the anonymous listener that captured the fragment.
        networkErrorButton.setOnClickListener(null);
        networkErrorButton = null;
    }
}
