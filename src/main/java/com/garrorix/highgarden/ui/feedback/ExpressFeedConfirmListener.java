/*
 * Forwards a dialog confirm-button click, with the dialog and its which-index, to
 * ExpressFeedActivity.onConfirmClicked for the activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;

final class ExpressFeedConfirmListener implements DialogInterface.OnClickListener {


    private final ExpressFeedActivity activity;

    private ExpressFeedConfirmListener(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener bound to the given activity.
     */
    public static DialogInterface.OnClickListener create(ExpressFeedActivity activity) {
        return new ExpressFeedConfirmListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExpressFeedActivity.onConfirmClicked(activity, dialog, which);
    }
}
