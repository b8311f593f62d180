/*
 * Carries one chat message into an alert dialog callback and, on result, forwards that message
 * with the user's choice and the dialog's bundle to the static ChatActivity.handleAlertResult.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.os.Bundle;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.AlertDialog;

final class ChatAlertResultListener implements AlertDialog.AlertDialogUser {

    private final Message message;

    private ChatAlertResultListener(Message msg) {
        message = msg;
    }

    public static AlertDialog.AlertDialogUser create(Message message) {
        return new ChatAlertResultListener(message);
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        ChatActivity.handleAlertResult(this.message, confirmed, bundle);
    }
}
