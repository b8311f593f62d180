/*
 * Switches beacon handling on or off as Bluetooth turns on or off. Each broadcast first injects
 * the receiver so beaconManager is set before use. A broadcast whose action is not a Bluetooth
 * state change leaves beacon handling untouched.
 */
package com.garrorix.highgarden.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;

import javax.inject.Inject;

import timber.log.Timber;

public class BeaconBroadcastReceiver extends BroadcastReceiver {

    @Inject BeaconManagerProxy beaconManager;

    @Override public void onReceive(Context context, Intent intent) {
        // Must run before beaconManager is read, because the field stays null until this injection
        // fills it.
        EnjoyApplication.get(context).inject(this);
        String action = intent.getAction();
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing state extra defaults to STATE_OFF and so disables beacons; the turning-on
            // and turning-off states match neither branch and change nothing.
            final int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            if (bluetoothState == BluetoothAdapter.STATE_ON) {
                Timber.a("## bluetooth is ON");
                beaconManager.setEnabled(true);
            } else if (bluetoothState == BluetoothAdapter.STATE_OFF) {
                beaconManager.setEnabled(false);
                Timber.a("## bluetooth is OFF");
            }
        } else {
            Timber.a("Wakeup");
        }
    }
}
