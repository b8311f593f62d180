/*
 * Click handler for a single-product section. create() stores the delegate, the section, the
 * position and the model. A click forwards them and the clicked view to the static
 * GroupSingleProductAdapterDelegate.onSectionClicked.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.GroupSingleProductStyledModel;

final class GroupSingleProductClickListener implements View.OnClickListener {
    private final GroupSingleProductAdapterDelegate delegate;
    private final GroupSection section;
    private final int position;
    /**
     * The model is captured at creation along with the other values and passed unchanged on each
     * click.
     */
    private final GroupSingleProductStyledModel model;

    private GroupSingleProductClickListener(GroupSingleProductAdapterDelegate delegate, GroupSection section, int position, GroupSingleProductStyledModel model) {
        this.delegate = delegate;
        this.section = section;
        this.position = position;
        this.model = model;
    }

    public static View.OnClickListener create(GroupSingleProductAdapterDelegate delegate, GroupSection section, int position, GroupSingleProductStyledModel model) {
        return new GroupSingleProductClickListener(delegate, section, position, model);
    }

    @Override
    public void onClick(View view) {
        // All fields are fixed at construction, so repeated clicks always send the same arguments.
        GroupSingleProductAdapterDelegate.onSectionClicked(delegate, section, position, model, view);
    }
}
