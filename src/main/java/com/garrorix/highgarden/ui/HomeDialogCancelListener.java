/*
 * Cancel listener that holds only a HomeActivity and passes it, with the cancelled dialog, to
 * HomeActivity.access$7900.
 */
package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

final class HomeDialogCancelListener implements DialogInterface.OnCancelListener {
    private final HomeActivity activity;

    private HomeDialogCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(HomeActivity activity) {
        return new HomeDialogCancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        HomeActivity.access$7900(activity, dialog);
    }
}
