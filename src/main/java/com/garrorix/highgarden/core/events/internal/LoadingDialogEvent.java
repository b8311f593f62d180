/*
 * Event value posted on the bus to show or hide a loading dialog, pairing the dialog's id with
 * whether it should be showing.
 */
package com.garrorix.highgarden.core.events.internal;

public class LoadingDialogEvent {
    private int dialogId;
    private boolean showing;

    public LoadingDialogEvent(int dialogId, boolean showing) {
        this.dialogId = dialogId;
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public int getDialogId() {
        return dialogId;
    }
}
