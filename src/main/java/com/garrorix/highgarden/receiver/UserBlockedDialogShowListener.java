/*
 * On dialog show, attaches the agreement click handler to the positive button, which only exists
 * once the dialog is shown.
 */
package com.garrorix.highgarden.receiver;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

final class UserBlockedDialogShowListener implements DialogInterface.OnShowListener {
    private final UserBlockedReceiver outer;
    private final AlertDialog dialog;

    private UserBlockedDialogShowListener(UserBlockedReceiver outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    public static DialogInterface.OnShowListener create(UserBlockedReceiver outer, AlertDialog dialog) {
        return new UserBlockedDialogShowListener(outer, dialog);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Putting the listener on the Button view replaces
        // AlertDialog's default handling, so tapping opens the agreement without dismissing the
        // dialog.
        dialog.getButton(-1).setOnClickListener(UserAgreementClickListener.create(outer));
    }
}
