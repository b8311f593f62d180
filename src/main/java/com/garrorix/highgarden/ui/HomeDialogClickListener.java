/*
 * Click listener holding only a HomeActivity; each click passes the activity and the clicked view
 * to HomeActivity.access$7800.
 */
package com.garrorix.highgarden.ui;

import android.view.View;

final class HomeDialogClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    private HomeDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(HomeActivity activity) {
        return new HomeDialogClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        HomeActivity.access$7800(activity, view);
    }
}
