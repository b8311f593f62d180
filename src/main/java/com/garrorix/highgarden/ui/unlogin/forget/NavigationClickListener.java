/*
 * Toolbar navigation listener that hands a tap on the navigation icon to
 * ForgetPasswordMainActivity's onBackPressed, so it acts like the system back button.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

    private final ForgetPasswordMainActivity activity;

    private NavigationClickListener(ForgetPasswordMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ForgetPasswordMainActivity activity) {
        return new NavigationClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
