/*
 * Forwards Toolbar menu clicks to CreateFeedActivity.onMenuItemClicked for the activity captured
 * at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class CreateFeedMenuItemListener implements Toolbar.OnMenuItemClickListener {


    private final CreateFeedActivity activity;

    private CreateFeedMenuItemListener(CreateFeedActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(CreateFeedActivity activity) {
        return new CreateFeedMenuItemListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean is returned unchanged; true tells the Toolbar the click was
        // handled.
        return CreateFeedActivity.onMenuItemClicked(activity, item);
    }
}
