/*
 * Dials the phone number picked from the booking list and records a DIAL_PHONE analytics event, or
 * shows a device-not-supported toast when no app can dial.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.highgarden.R;

final class DialPhoneClickListener implements DialogInterface.OnClickListener {

    private final ServiceActionDialogs dialogs;

    private DialPhoneClickListener(ServiceActionDialogs dialogs) {
        this.dialogs = dialogs;
    }

    public static DialogInterface.OnClickListener create(ServiceActionDialogs dialogs) {
        return new DialPhoneClickListener(dialogs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is the tapped row of the list built from phoneNumbers in the same order, so
            // the list must not change while the dialog is open; the event is sent only if dialing
            // did not throw.
            IntentUtils.dial(dialogs.activity, dialogs.phoneNumbers.get(which));
            dialogs.analytics.newEvent("DIAL_PHONE")
                    .putString("type", "business_service_telephone")
                    .send();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(dialogs.activity, R.string.device_not_supported, Toast.LENGTH_LONG).show();
        }
    }
}
