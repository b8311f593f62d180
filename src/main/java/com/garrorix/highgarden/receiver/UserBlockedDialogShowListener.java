package com.garrorix.highgarden.receiver;

import android.content.DialogInterface;
import android.support.v7.app.b_2;

/**
 * Replaces the click handling of the button at a(-1) once the dialog is shown, so that button
 * opens the user agreement.
 */
final class UserBlockedDialogShowListener implements DialogInterface.OnShowListener {
    private final UserBlockedReceiver outer;
    private final b_2 dialog;

    private UserBlockedDialogShowListener(UserBlockedReceiver outer, b_2 dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    public static DialogInterface.OnShowListener create(UserBlockedReceiver outer, b_2 dialog) {
        return new UserBlockedDialogShowListener(outer, dialog);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // -1 is DialogInterface.BUTTON_POSITIVE, the button added with the agreement label.
        dialog.a(-1).setOnClickListener(UserAgreementClickListener.create(outer));
    }
}
