/*
 * Routes Toolbar menu-item clicks to ResetPasswordActivity.onMenuItemClick for the bound activity,
 * with instances obtained only through create().
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ResetPasswordMenuListener implements Toolbar.OnMenuItemClickListener {

    private final ResetPasswordActivity activity;

    private ResetPasswordMenuListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(ResetPasswordActivity activity) {
        return new ResetPasswordMenuListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The returned boolean goes straight back to the Toolbar, where true marks the click as
        // consumed.
        return ResetPasswordActivity.onMenuItemClick(activity, item);
    }
}
