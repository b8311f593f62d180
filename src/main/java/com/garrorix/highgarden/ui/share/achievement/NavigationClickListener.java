/*
 * Makes the toolbar's navigation button act like the back key by forwarding onClick to the
 * activity's onBackPressed. It holds the activity strongly for as long as the toolbar keeps the
 * listener.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
    private final AchievementActivity activity;

    private NavigationClickListener(AchievementActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AchievementActivity activity) {
        return new NavigationClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
