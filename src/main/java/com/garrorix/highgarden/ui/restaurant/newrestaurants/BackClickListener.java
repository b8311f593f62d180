/*
 * Toolbar navigation handler that sends every click to the owning activity's onBackPressed;
 * instances come only from the static create factory.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final NewRestaurantListActivity activity;

    private BackClickListener(NewRestaurantListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(NewRestaurantListActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
