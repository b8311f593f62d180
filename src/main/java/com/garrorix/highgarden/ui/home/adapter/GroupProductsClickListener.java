/*
 * Click listener that holds a group section, its position and the styled model it belongs to. On a
 * click it hands them, with the clicked view and the adapter delegate, to the delegate's static
 * onSectionClicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GroupProductsStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSection;

final class GroupProductsClickListener implements View.OnClickListener {
    private final GroupProductsAdapterDelegate delegate;
    private final GroupSection section;
    private final int position;
    private final GroupProductsStyledModel model;

    private GroupProductsClickListener(GroupProductsAdapterDelegate delegate, GroupSection section, int position, GroupProductsStyledModel model) {
        this.delegate = delegate;
        this.section = section;
        this.position = position;
        this.model = model;
    }

    public static View.OnClickListener create(GroupProductsAdapterDelegate delegate, GroupSection section, int position, GroupProductsStyledModel model) {
        return new GroupProductsClickListener(delegate, section, position, model);
    }

    @Override
    public void onClick(View view) {
        // The values passed here were fixed at create time, so a row rebound at a new position
        // needs a new listener to report that position.
        GroupProductsAdapterDelegate.onSectionClicked(delegate, section, position, model, view);
    }
}
