/*
 * Click handler that dismisses its dialog and then, when a cancel listener was supplied, reports
 * the click to that listener as a cancel of the same dialog. Instances are made only through
 * create.
 */
package com.garrorix.highgarden.core.share;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogInterface.OnCancelListener listener;

    private CloseClickListener(Dialog dialog, DialogInterface.OnCancelListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static View.OnClickListener create(Dialog dialog, DialogInterface.OnCancelListener listener) {
        return new CloseClickListener(dialog, listener);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The listener is optional: with null, the click only dismisses the dialog.
        if (this.listener != null) {
            this.listener.onCancel(dialog);
        }
    }
}
