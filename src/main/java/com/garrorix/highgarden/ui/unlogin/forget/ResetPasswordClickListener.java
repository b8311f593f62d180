/*
 * Turns a View click into ResetPasswordActivity.onNavigationClick for the activity it was created
 * with. The private constructor leaves create() as the only way in.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {

    private final ResetPasswordActivity activity;

    private ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ResetPasswordActivity activity) {
        return new ResetPasswordClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ResetPasswordActivity.onNavigationClick(activity, view);
    }
}
