/*
 * Click listener for a products tab. It records a ProductsAdapter2, a tab and a position through
 * create(). When clicked, it passes them and the clicked view to the static
 * ProductsAdapter2.onTabClicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GroupProductsStyledModel;

final class GroupProductsTabClickListener implements View.OnClickListener {
    private final GroupProductsAdapterDelegate.ProductsAdapter2 holder;
    private final GroupProductsStyledModel.GroupProductsTab tab;
    /**
     * Copied once at construction. A click reports this stored value, not the item's position at
     * the moment of the click.
     */
    private final int position;

    private GroupProductsTabClickListener(GroupProductsAdapterDelegate.ProductsAdapter2 holder, GroupProductsStyledModel.GroupProductsTab tab, int position) {
        this.holder = holder;
        this.tab = tab;
        this.position = position;
    }

    public static View.OnClickListener create(GroupProductsAdapterDelegate.ProductsAdapter2 holder, GroupProductsStyledModel.GroupProductsTab tab, int position) {
        return new GroupProductsTabClickListener(holder, tab, position);
    }

    @Override
    public void onClick(View v) {
        GroupProductsAdapterDelegate.ProductsAdapter2.onTabClicked(holder, tab, position, v);
    }
}
