/*
 * Forwards a view click to the activity's onActivityClickSecond with the clicked view; instances
 * come only from create, since the constructor is private.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.view.View;

final class ActivityClickListenerSecond implements View.OnClickListener {
    private final RestaurantActivity activity;

    private ActivityClickListenerSecond(RestaurantActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RestaurantActivity activity) {
        return new ActivityClickListenerSecond(activity);
    }

    @Override
    public void onClick(View v) {
       activity.onActivityClickSecond(v);
    }
}
