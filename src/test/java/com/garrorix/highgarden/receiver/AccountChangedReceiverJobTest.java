/*
 * Starts the BackendStandIn server from its default data directory and sends USER_STATE_CHANGED to
 * the app's own package. It then waits for the push reporting request to show up in the server's
 * log. The JVM settings are installed in @Before, ahead of the first getApplication call, since
 * the Application is created lazily.
 */
package com.garrorix.highgarden.receiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrorix.backend.BackendStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start is the account-changed broadcast delivered to the manifest's receiver, with the backend stand-in up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountChangedReceiverJobTest {

  private BackendStandIn backend;

  @Before public void startBackend() throws Exception {
    backend = BackendStandIn.start(new File(BackendStandIn.DEFAULT_DATA_DIR));
    backend.installJvmSettings();
  }

  @After public void stopBackend() throws Exception {
    backend.shutdown();
  }

  @Test public void accountChangeReportsThePushToken() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent("com.garrorix.highgarden.action.USER_STATE_CHANGED").setPackage(app.getPackageName()));
    String report = "POST open.backend.example /message/push/reporting -> POST/message/push/reporting.json";
    // Up to 50 rounds of idling the main looper and sleeping 100 ms give the request about five
    // seconds to arrive.
    for (int i = 0; i < 50 && !backend.log().contains(report); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    // On failure the message is the whole request log.
    assertTrue(backend.log().toString(), backend.log().contains(report));
  }
}
