/*
 * Connects LocalCategoryActivity to its layout: the constructor looks up the seven bound views and
 * sends clicks on the network error button to onRetry, keeping the button so unbind can detach its
 * listener. unbind clears the fields and the listener, and throws if called twice.
 */
package com.garrorix.highgarden.ui.category;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class LocalCategoryActivity_ViewBinding implements Unbinder {

    private LocalCategoryActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the activity has no field for
     * this button.
     */
    private View retryButton;

    public LocalCategoryActivity_ViewBinding(LocalCategoryActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'shadowView'");
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        View view;
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
        retryButton = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // previous one, so rapid taps trigger at most one retry per pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the constructor parameter, which still refers to the activity
                // after unbind nulls the field; removing the listener in unbind is what stops
                // these calls.
                target.onRetry();
            }
        });
    }

    @Override
    public void unbind() {
        LocalCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.shadowView = null;
        target.loadingBar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.errorView = null;
        target.container = null;

        // Removing the listener stops the button from calling onRetry on an activity that is no
        // longer bound.
        retryButton.setOnClickListener(null);
        retryButton = null;
    }
}
