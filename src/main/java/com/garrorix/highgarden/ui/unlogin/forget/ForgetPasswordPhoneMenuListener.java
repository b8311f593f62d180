/*
 * Routes Toolbar menu-item clicks to ForgetPasswordPhoneActivity.onMenuItemClick for the activity
 * it was created with. Instances come only from create().
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ForgetPasswordPhoneMenuListener implements Toolbar.OnMenuItemClickListener {

    private final ForgetPasswordPhoneActivity activity;

    private ForgetPasswordPhoneMenuListener(ForgetPasswordPhoneActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(ForgetPasswordPhoneActivity activity) {
        return new ForgetPasswordPhoneMenuListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The activity's boolean goes back to the Toolbar unchanged; under the Android contract,
        // true means the click was consumed.
        return ForgetPasswordPhoneActivity.onMenuItemClick(activity, item);
    }
}
