/*
 * Binds to AnalyticsService the way a client would, sends one event through the AIDL interface,
 * and waits for the event to reach the service's queue. Each test runs with BackendStandIn started
 * and installed beforehand and shut down afterward.
 */
package com.garrorix.highgarden.core.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.garrorix.backend.BackendStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start is SessionTracker's bind to the service the manifest registers; the event crosses the binder. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsServiceJobTest {

  private BackendStandIn backend;

  @Before public void startBackend() throws Exception {
    backend = BackendStandIn.start(new File(BackendStandIn.DEFAULT_DATA_DIR));
    backend.installJvmSettings();
  }

  @After public void stopBackend() throws Exception {
    backend.shutdown();
  }

  @Test public void eventSentOverTheBinderIsStoredForUpload() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent bind = new Intent(app, AnalyticsService.class);
    // Resolving the intent through the package manager shows that the manifest declares the
    // service, not only that the class exists.
    assertEquals(AnalyticsService.class.getName(), app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
    ServiceController<AnalyticsService> controller = Robolectric.buildService(AnalyticsService.class, bind).create();
    AnalyticsService service = controller.get();
    // Stub.asInterface wraps the binder from onBind, so the event goes through the same interface
    // a bound client would call.
    IAnalyticsService remote = IAnalyticsService.Stub.asInterface(service.onBind(bind));

    remote.sendEvent(new SessionEvent.SessionEventBuilder("PUSH_OPEN").setSessionId("s1").build());
    // The event may be stored after sendEvent returns, so the test polls up to 50 times at 100 ms
    // each, about five seconds, until the queue is no longer empty.
    for (int i = 0; i < 50 && service.getQueue().size() == 0; i++) {
      Thread.sleep(100);
    }
    assertEquals("PUSH_OPEN", service.getQueue().readEvents(1).get(0).action);
    controller.destroy();
  }
}
