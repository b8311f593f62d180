/*
 * Butter Knife binding for the rule list screen. The constructor finds fourteen views in the
 * inflated layout and assigns them to the activity's fields, then wires the network error button
 * to the activity's onClick. unbind nulls those fields, detaches the button's listener and drops
 * the target. It is created by ButterKnife.bind in onCreate, so the fields are set before the link
 * callback sets up the views.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RuleListActivity_ViewBinding implements Unbinder {

    private RuleListActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on this button.
     */
    private View networkErrorButton;

    public RuleListActivity_ViewBinding(final RuleListActivity target, View source) {
        this.target = target;

        View view;
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", AspectRatioImageView.class);
        target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
        target.containerBanner = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'containerBanner'", FrameLayout.class);
        target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
        target.viewSort = Utils.findRequiredViewAsType(source, R.id.view_sort, "field 'viewSort'", RuleGroupTabSortView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.sortShadowView = Utils.findRequiredView(source, R.id.sort_shadow_view, "field 'sortShadowView'");
        target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        // The description names the method this view is bound to; it appears in the error if the
        // layout lacks the view.
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
        networkErrorButton = view;
        // Butter Knife's debouncing listener, so taps in quick succession call onClick once rather
        // than starting several reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RuleListActivity target = this.target;
        // A second unbind fails, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headerLayout = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.errorView = null;
        target.progressbar = null;
        target.imageBanner = null;
        target.viewMask = null;
        target.containerBanner = null;
        target.textDescription = null;
        target.viewSort = null;
        target.emptyView = null;
        target.sortShadowView = null;
        target.toolbarShadowView = null;
        target.viewDivider = null;

        // Removing the listener means the button no longer holds a reference to the activity
        // through it.
        networkErrorButton.setOnClickListener(null);
        networkErrorButton = null;

        this.target = null;
    }
}
