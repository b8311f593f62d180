package com.garrorix.android.network2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import rx.observers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The connectivity broadcast the system sends on a network change, with a network up. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityStatusTest {

  @Test public void aConnectivityChangeReachesSubscribers() {
    Application app = RuntimeEnvironment.getApplication();
    // A normal permission that the manifest asks for, granted at install on a device.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
    ConnectivityStatus status = (ConnectivityStatus) ConnectivityStatus.create(app);
    TestSubscriber<NetworkStateEvent> events = new TestSubscriber<>();
    status.networkObservable().subscribe(events);

    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();

    events.assertValueCount(1);
  }
}
