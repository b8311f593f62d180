/*
 * Forwards Toolbar menu clicks to ExpressFeedActivity.onMenuItemClicked for the activity captured
 * at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ExpressFeedMenuItemListener implements Toolbar.OnMenuItemClickListener {


    private final ExpressFeedActivity activity;

    private ExpressFeedMenuItemListener(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(ExpressFeedActivity activity) {
        return new ExpressFeedMenuItemListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean is returned unchanged; true tells the Toolbar the click was
        // handled.
        return ExpressFeedActivity.onMenuItemClicked(activity, item);
    }
}
