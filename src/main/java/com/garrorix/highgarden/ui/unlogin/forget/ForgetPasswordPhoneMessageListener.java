/*
 * Forwards the code typed into a verify-code dialog to
 * ForgetPasswordPhoneActivity.onVerifyCodeEntered, together with the activity this listener was
 * created for.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.highgarden.ui.widget.dialog.VerifyCodeDialogs;

final class ForgetPasswordPhoneMessageListener implements VerifyCodeDialogs.VerifyCodeListener {

    private final ForgetPasswordPhoneActivity activity;

    private ForgetPasswordPhoneMessageListener(ForgetPasswordPhoneActivity activity) {
        this.activity = activity;
    }

    public static VerifyCodeDialogs.VerifyCodeListener create(ForgetPasswordPhoneActivity activity) {
        return new ForgetPasswordPhoneMessageListener(activity);
    }

    @Override
    public void onVerify(String verifyCode) {
        // No check is made here, so an empty or null code is passed on as it arrives.
        ForgetPasswordPhoneActivity.onVerifyCodeEntered(activity, verifyCode);
    }
}
