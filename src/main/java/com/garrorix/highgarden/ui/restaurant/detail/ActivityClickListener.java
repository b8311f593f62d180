/*
 * Forwards a view click to the activity's onActivityClick with the clicked view; instances come
 * only from create, since the constructor is private.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    private final RestaurantActivity activity;

    private ActivityClickListener(RestaurantActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RestaurantActivity activity) {
        return new ActivityClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onActivityClick(v);
    }
}
