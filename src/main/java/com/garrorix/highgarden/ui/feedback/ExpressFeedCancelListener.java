/*
 * Forwards a dialog cancel-button click, with the dialog and its which-index, to
 * ExpressFeedActivity.onCancelClicked for the activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;

final class ExpressFeedCancelListener implements DialogInterface.OnClickListener {


    private final ExpressFeedActivity activity;

    private ExpressFeedCancelListener(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener bound to the given activity.
     */
    public static DialogInterface.OnClickListener create(ExpressFeedActivity activity) {
        return new ExpressFeedCancelListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExpressFeedActivity.onCancelClicked(activity, dialog, which);
    }
}
