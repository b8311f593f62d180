/*
 * Confirms the online-service prompt by calling ServiceActionDialogs.openCreateChat, which starts
 * CreateChatActivity with any product extras; the which value is not used.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.content.DialogInterface;

final class OpenChatClickListener implements DialogInterface.OnClickListener {

    private final ServiceActionDialogs dialogs;

    private OpenChatClickListener(ServiceActionDialogs dialogs) {
        this.dialogs = dialogs;
    }

    public static DialogInterface.OnClickListener create(ServiceActionDialogs dialogs) {
        return new OpenChatClickListener(dialogs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogs.openCreateChat();
    }
}
