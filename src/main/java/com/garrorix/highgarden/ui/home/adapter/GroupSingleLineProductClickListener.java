/*
 * Click listener object that carries a delegate with its section, position and model. On click it
 * forwards them, with the clicked view, to a static handler on
 * GroupSingleLineProductAdapterDelegate. Instances come only from the static create method,
 * because the constructor is private.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GroupProductsStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSection;

/**
 * Section click listener for GroupSingleLineProductAdapterDelegate. Section, position and model
 * are captured when the listener is created, not read at click time.
 */
final class GroupSingleLineProductClickListener implements View.OnClickListener {

    private final GroupSingleLineProductAdapterDelegate adapter;
    private final GroupSection section;
    private final int position;
    private final GroupProductsStyledModel model;

    private GroupSingleLineProductClickListener(
            GroupSingleLineProductAdapterDelegate adapter,
            GroupSection section,
            int position, GroupProductsStyledModel model
    ) {
        this.adapter = adapter;
        this.section = section;
        this.position = position;
        this.model = model;
    }

    /**
     * Each call returns a new listener, so a row rebound with new data needs a new create call to
     * change what is sent on click.
     */
    public static View.OnClickListener create(GroupSingleLineProductAdapterDelegate adapter, GroupSection section, int position, GroupProductsStyledModel model) {
        return new GroupSingleLineProductClickListener(adapter, section, position, model);
    }

    @Override
    public void onClick(View view) {
        // All click handling is in the delegate's static onSectionClicked.
        GroupSingleLineProductAdapterDelegate.onSectionClicked(adapter, section, position, model, view);
    }
}
