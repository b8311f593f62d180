/*
 * Dials the customer-service number, taken from config or the string resource default, then shows
 * a service-hours toast; if no app can dial, it shows the device-not-supported toast instead.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.highgarden.R;

final class ServiceHoursClickListener implements DialogInterface.OnClickListener {

    private final ServiceActionDialogs dialogs;

    private ServiceHoursClickListener(ServiceActionDialogs dialogs) {
        this.dialogs = dialogs;
    }

    public static DialogInterface.OnClickListener create(ServiceActionDialogs dialogs) {
        return new ServiceHoursClickListener(dialogs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The number is looked up again with the same key and default as the list in
            // ActionSheetClickListener rather than read from the tapped row, so which is not
            // needed.
            IntentUtils.dial(dialogs.activity, dialogs.config.getString("service_phone", dialogs.activity.getResources().getString(R.string.service_phone_number)));
            Toast.makeText(dialogs.activity, "周一至周日 09:00 至 21:00", Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(dialogs.activity, R.string.device_not_supported, Toast.LENGTH_LONG).show();
        }
    }
}
