/*
 * Forwards a dialog button click to CreateFeedActivity.onTextDialogClicked. It passes the EditText
 * captured at creation along with the dialog and which-index, so the handler gets the field's
 * current state.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;
import android.widget.EditText;

final class CreateFeedTextDialogListener implements DialogInterface.OnClickListener {


    private final CreateFeedActivity activity;
    /**
     * The EditText is fixed at creation, so each text field needs its own listener.
     */
    private final EditText text;

    private CreateFeedTextDialogListener(CreateFeedActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    public static DialogInterface.OnClickListener create(CreateFeedActivity activity,
        EditText text) {
        return new CreateFeedTextDialogListener(activity, text);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CreateFeedActivity.onTextDialogClicked(activity, text, dialog, which);
    }
}
