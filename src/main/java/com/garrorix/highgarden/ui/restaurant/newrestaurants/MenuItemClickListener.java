/*
 * Toolbar menu handler for the restaurant list screen that reacts only to the share item, by
 * asking the activity to show its share dialog.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garrorix.highgarden.R;

final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final NewRestaurantListActivity activity;

    private MenuItemClickListener(NewRestaurantListActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(NewRestaurantListActivity activity) {
        return new MenuItemClickListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning true marks the click as handled; any other item id leaves the result false, so
        // the toolbar treats the click as not consumed.
        boolean result = false;
        if (R.id.action_share == menuItem.getItemId()) {
            activity.showShareDialog();
            result = true;
        }
        return result;
    }
}
