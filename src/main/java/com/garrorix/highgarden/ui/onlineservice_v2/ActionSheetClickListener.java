/*
 * Handles taps on the service action sheet by opening a follow-up dialog for the chosen item,
 * reading the activity, phone list and config held by ServiceActionDialogs. Each follow-up dialog
 * passes its own click on to another listener: the phone list to DialPhoneClickListener, the chat
 * confirmation to OpenChatClickListener, and the service number to ServiceHoursClickListener.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.garrorix.highgarden.R;

final class ActionSheetClickListener implements DialogInterface.OnClickListener {

    private final ServiceActionDialogs dialogs;

    private ActionSheetClickListener(ServiceActionDialogs dialogs) {
        this.dialogs = dialogs;
    }

    public static DialogInterface.OnClickListener create(ServiceActionDialogs dialogs) {
        return new ActionSheetClickListener(dialogs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cases match the ids that showActionSheet adds; any other value does nothing.
        switch (which) {
            case R.id.id_booking_seat:
                // Rows in this list follow phoneNumbers order, and DialPhoneClickListener uses the
                // tapped row as an index into that list.
                new AlertDialog.Builder(dialogs.activity, R.style.AppCompatAlertDialogStyle)
                        .setItems(dialogs.phoneNumbers.toArray(new String[dialogs.phoneNumbers.size()]), DialPhoneClickListener.create(dialogs))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.id_server_online:
                new AlertDialog.Builder(dialogs.activity)
                        .setMessage("将为您接通 ACME 在线客服")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", OpenChatClickListener.create(dialogs))
                        .show();
                break;
            case R.id.id_server_phone:
                // Shows a one-item list with the configured service_phone value, with the string
                // resource as the default; ServiceHoursClickListener dials through that same
                // lookup, so the two must change together.
                new AlertDialog.Builder(dialogs.activity)
                        .setItems(new String[]{dialogs.config.getString("service_phone", dialogs.activity.getResources().getString(R.string.service_phone_number))}, ServiceHoursClickListener.create(dialogs))
                        .setNegativeButton("取消", null)
                        .show();
                break;

            default:
                break;
        }
    }
}
