/*
 * Forwards a dialog button click, with the dialog and its which-index, to
 * CreateFeedActivity.onActionClicked for the activity captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;

final class CreateFeedActionListener implements DialogInterface.OnClickListener {


    private final CreateFeedActivity activity;

    private CreateFeedActionListener(CreateFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to build one; each call returns a new
     * listener.
     */
    public static DialogInterface.OnClickListener create(CreateFeedActivity activity) {
        return new CreateFeedActionListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CreateFeedActivity.onActionClicked(activity, dialog, which);
    }
}
