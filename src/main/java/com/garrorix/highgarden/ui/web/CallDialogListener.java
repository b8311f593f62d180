/*
 * Dials the phone number the user taps in a list dialog, using the activity of the handler's host
 * controller.
 */
package com.garrorix.highgarden.ui.web;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.garrorix.android.network.ui.IntentUtils;

final class CallDialogListener implements DialogInterface.OnClickListener {

    private final WebActionHandler handler;
    private final String[] options;

    private CallDialogListener(WebActionHandler handler, String[] options) {
        this.handler = handler;
        this.options = options;
    }

    public static DialogInterface.OnClickListener create(WebActionHandler handler, String[] options) {
        return new CallDialogListener(handler, options);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // `which` is the tapped item index. Values below zero, which are the codes for dialog
        // buttons, and indexes past the array return early. Example: with two options, which=-2
        // does nothing.
        if (which < 0 || which >= options.length) {
            return;
        }

        String phone = options[which];
        try {
            IntentUtils.dial(handler.host.getActivity(), phone);
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.e(e, "Can't start a call");
        }
    }
}
