/*
 * Forwards each message from the error handlers straight to the injected Toaster and keeps no
 * other state.
 */
package com.garrorix.android.network.http.error;

import com.garrorix.android.common.toast.Toaster;

/**
 * Shows the handlers' messages as toasts.
 */
public class ToastMessageSink implements ErrorHandler.MessageSink {

    private final Toaster toaster;

    public ToastMessageSink(Toaster toaster) {
        this.toaster = toaster;
    }

    @Override
    public void show(String message) {
        toaster.show(message);
    }
}
