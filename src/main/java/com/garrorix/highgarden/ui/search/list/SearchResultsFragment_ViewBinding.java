/*
 * Butter Knife binding for SearchResultsFragment. The constructor finds seven required views,
 * casts them to the field types and assigns them to the fragment. It attaches debouncing click
 * listeners that call onFilterLabelClick from the filter label and onErrorViewClick from the
 * network error button. unbind nulls the fields and detaches both listeners. A missing id or wrong
 * view type makes the constructor throw, so the layout and the field declarations must agree.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ViewPagerFixed;

public class SearchResultsFragment_ViewBinding implements Unbinder {
    private SearchResultsFragment target;
    /**
     * Both listener views are kept only so unbind can detach their click listeners.
     */
    private View filterLabelView;

    private View networkErrorButton;

    public SearchResultsFragment_ViewBinding(final SearchResultsFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = (TabLayout) Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // The filter label is both a bound field and a click target, so it is found once, cast for
        // the field, and kept in filterLabelView for unbind.
        view = Utils.findRequiredView(source, R.id.text_filter_label, "field 'textFilterLabel' and method 'onFilterLabelClick'");
        target.textFilterLabel = (TextView) Utils.castView(view, R.id.text_filter_label, "field 'textFilterLabel'", TextView.class);
        filterLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterLabelClick();
            }
        });
        target.viewPager = (ViewPagerFixed) Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerFixed.class);
        target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
        target.contentView = Utils.findRequiredView(source, R.id.container_content, "field 'contentView'");
        target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
        target.loadingBar = (EnjoyProgressbar) Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        // The error button is not a field on the fragment, only a click target.
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onErrorViewClick'");
        networkErrorButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onErrorViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultsFragment target = this.target;
        // Calling unbind a second time throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.textFilterLabel = null;
        target.viewPager = null;
        target.viewShadow = null;
        target.contentView = null;
        target.errorView = null;
        target.loadingBar = null;

        // Clearing the listeners removes the anonymous listeners that hold the fragment.
        filterLabelView.setOnClickListener(null);
        filterLabelView = null;
        networkErrorButton.setOnClickListener(null);
        networkErrorButton = null;
    }
}
