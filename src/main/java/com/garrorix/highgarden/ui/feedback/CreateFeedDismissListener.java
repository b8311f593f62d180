/*
 * Relays a dialog's dismissal to CreateFeedActivity.onDialogDismissed, with the activity captured
 * at creation and the dialog that was dismissed.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;

final class CreateFeedDismissListener implements DialogInterface.OnDismissListener {


    private final CreateFeedActivity activity;

    private CreateFeedDismissListener(CreateFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener bound to the given activity.
     */
    public static DialogInterface.OnDismissListener create(CreateFeedActivity activity) {
        return new CreateFeedDismissListener(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CreateFeedActivity.onDialogDismissed(activity, dialog);
    }
}
