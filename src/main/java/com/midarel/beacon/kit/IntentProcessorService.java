/*
 * Handles intents one at a time on the IntentService worker thread. Each intent's extras can carry
 * a beacon entering or leaving a region, or a batch of updated beacons. These are forwarded to the
 * listener held by the MidarelBeaconManager singleton. The listener is looked up again for each
 * intent, and nothing is delivered while it is null.
 */
package com.midarel.beacon.kit;

import android.app.IntentService;
import android.content.Intent;

import java.util.ArrayList;

public class IntentProcessorService extends IntentService {

	public IntentProcessorService() {
		super("IntentProcessor");
	}
	private MonitoredRegion monitoredRegion;
	private MonitoredRegion regionToUpdate;
	private MonitoredBeacon monitoredBeacon;
	private ArrayList<Beacon> updatedBeacons;

	/**
	 * @see android.app.IntentService#onHandleIntent(android.content.Intent)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onHandleIntent(Intent intent) {
		// Each extra is cast to its expected type, so a value of another type under one of these
		// keys throws ClassCastException.
		if (intent != null && intent.getExtras() != null) {
			monitoredBeacon = (MonitoredBeacon) intent.getExtras().get("MONITORED_BEACON");
			monitoredRegion = (MonitoredRegion) intent.getExtras().get("MONITORED_REGION");
			regionToUpdate = (MonitoredRegion) intent.getExtras().get("UPDATE_BEACONS_IN_REGION");
			updatedBeacons = (ArrayList<Beacon>) intent.getExtras().get("UPDATE_BEACONS");
		}
		if (monitoredBeacon != null) {
			final BeaconManagerListener midarelListener = MidarelBeaconManager.getInstance(getApplication()).getListener();
			if (midarelListener != null) {
				// inRegion chooses the callback: true reports an entry, false reports an exit.
				if (monitoredBeacon.inRegion) {
					midarelListener.onBeaconEntered(monitoredBeacon.beacon);
				}
				else {
					midarelListener.onBeaconExited(monitoredBeacon.beacon);
				}
			}
		}
		if (monitoredRegion != null) {

		}
		if (regionToUpdate != null) {

		}
		// An intent carrying both a monitored beacon and an update list fires both callbacks, with
		// the entry or exit first.
		if (updatedBeacons != null) {
			final BeaconManagerListener midarelListener = MidarelBeaconManager.getInstance(getApplication()).getListener();
			if (midarelListener != null) {
				midarelListener.onBeaconsUpdated(updatedBeacons);
			}
		}
	}

}
