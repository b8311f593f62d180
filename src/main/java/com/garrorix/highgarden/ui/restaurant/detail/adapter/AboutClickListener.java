/*
 * Adapts a view click to the about holder: each click calls the holder's onAboutSecondaryClick
 * with the activity and session tracker captured when the listener was built, plus the clicked
 * view.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

final class AboutClickListener implements View.OnClickListener {

    private final AboutAdapter.AboutHolder holder;
    private final RestaurantActivity activity;
    private final SessionTracker tracker;

    /**
     * Private, so instances come only from createListener; all three references are held for the
     * listener's whole lifetime.
     */
    private AboutClickListener(AboutAdapter.AboutHolder holder, RestaurantActivity activity, SessionTracker tracker) {
        this.holder = holder;
        this.activity = activity;
        this.tracker = tracker;
    }

    public static View.OnClickListener createListener(AboutAdapter.AboutHolder holder, RestaurantActivity activity, SessionTracker tracker) {
        return new AboutClickListener(holder, activity, tracker);
    }

    @Override
    public void onClick(View v) {
        holder.onAboutSecondaryClick(activity, tracker, v);
    }
}
