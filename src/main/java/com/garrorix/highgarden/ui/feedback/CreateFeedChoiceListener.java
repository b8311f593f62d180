/*
 * Forwards a dialog choice click, with the dialog and its which-index, to
 * CreateFeedActivity.onChoiceClicked for the activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;

final class CreateFeedChoiceListener implements DialogInterface.OnClickListener {


    private final CreateFeedActivity activity;

    private CreateFeedChoiceListener(CreateFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this is the only way to build one; each call returns a new
     * listener.
     */
    public static DialogInterface.OnClickListener create(CreateFeedActivity activity) {
        return new CreateFeedChoiceListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CreateFeedActivity.onChoiceClicked(activity, dialog, which);
    }
}
