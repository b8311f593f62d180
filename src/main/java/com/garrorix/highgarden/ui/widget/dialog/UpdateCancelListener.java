/*
 * Turns a dialog cancel into OnUpdateActionListener.onCancel, passing on the force flag and URL
 * captured at creation so the receiver can tell a forced update from an optional one. It fires for
 * cancels such as the back key, not for button clicks.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.content.DialogInterface;

/**
 * update diaog 取消事件
 */

final class UpdateCancelListener implements DialogInterface.OnCancelListener {

    private final UpdateDialogs.OnUpdateActionListener listener;
    private final boolean force;
    private final String url;

    private UpdateCancelListener(UpdateDialogs.OnUpdateActionListener listener, boolean force, String url) {

        this.listener = listener;
        this.force = force;
        this.url = url;
    }

    public static DialogInterface.OnCancelListener create(UpdateDialogs.OnUpdateActionListener listener, boolean force, String url) {
        return new UpdateCancelListener(listener, force, url);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onCancel(force, url);
    }
}
