/*
 * Turns a View click into a call to ForgetPasswordPhoneActivity.onNavigationClick, passing the
 * bound activity and the clicked view. The private constructor leaves create() as the only way to
 * get one.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.view.View;

final class ForgetPasswordPhoneClickListener implements View.OnClickListener {

    private final ForgetPasswordPhoneActivity activity;

    private ForgetPasswordPhoneClickListener(ForgetPasswordPhoneActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ForgetPasswordPhoneActivity activity) {
        return new ForgetPasswordPhoneClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ForgetPasswordPhoneActivity.onNavigationClick(activity, view);
    }
}
