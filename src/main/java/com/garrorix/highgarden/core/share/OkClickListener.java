/*
 * Click handler that dismisses its dialog and then, when a cancel listener was supplied, reports
 * the click to that listener as a cancel of the same dialog, so its behaviour matches
 * CloseClickListener.
 */
package com.garrorix.highgarden.core.share;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

final class OkClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogInterface.OnCancelListener listener;

    private OkClickListener(Dialog dialog, DialogInterface.OnCancelListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static View.OnClickListener create(Dialog dialog, DialogInterface.OnCancelListener listener) {
        return new OkClickListener(dialog, listener);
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
