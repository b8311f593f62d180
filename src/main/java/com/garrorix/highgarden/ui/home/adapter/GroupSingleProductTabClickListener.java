/*
 * Click listener for one tab of a single-product group. create() captures a ProductAdapter, the
 * tab and a position, and onClick hands them with the view to the static
 * ProductAdapter.onTabClicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GroupSingleProductStyledModel;

final class GroupSingleProductTabClickListener implements View.OnClickListener {
    private final GroupSingleProductAdapterDelegate.ProductAdapter holder;
    private final GroupSingleProductStyledModel.GroupSingleProductTab tab;
    /**
     * Stored once in the constructor. Clicks pass this stored value rather than a position looked
     * up at click time.
     */
    private final int position;

    private GroupSingleProductTabClickListener(GroupSingleProductAdapterDelegate.ProductAdapter holder, GroupSingleProductStyledModel.GroupSingleProductTab tab, int position) {
        this.holder = holder;
        this.tab = tab;
        this.position = position;
    }

    public static View.OnClickListener create(GroupSingleProductAdapterDelegate.ProductAdapter holder, GroupSingleProductStyledModel.GroupSingleProductTab tab, int position) {
        return new GroupSingleProductTabClickListener(holder, tab, position);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along so the callee has a view to work from.
        GroupSingleProductAdapterDelegate.ProductAdapter.onTabClicked(holder, tab, position, v);
    }
}
