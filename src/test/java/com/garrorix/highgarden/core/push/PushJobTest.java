/*
 * Drives the push flow the way the system does. Each test sends a broadcast, with either the push
 * receive action or the notification-click action, limited to the app's package. It then idles the
 * main looper so the manifest's receivers run, and reads Robolectric's shadows of the
 * NotificationManager, the notification and the started activities. A BackendStandIn is started
 * from the default data directory, and its JVM settings are installed before the Application is
 * fetched; LazyApplication defers creating the Application until then. The backend is shut down
 * after each test.
 */
package com.garrorix.highgarden.core.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garrorix.backend.BackendStandIn;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.web.H5Activity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start is the broadcast the system delivers to the manifest's receivers, with the backend stand-in up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushJobTest {

  private BackendStandIn backend;
  private Application app;

  @Before public void startProcess() throws Exception {
    backend = BackendStandIn.start(new File(BackendStandIn.DEFAULT_DATA_DIR));
    backend.installJvmSettings();
    app = RuntimeEnvironment.getApplication();
  }

  @After public void stopBackend() throws Exception {
    backend.shutdown();
  }

  @Test public void pushMessageBecomesANotificationAndIsReported() throws Exception {
    // The payload is a JSON string in the content extra, with title, body, message_id and
    // enjoy_url.
    app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.getPackageName())
        .putExtra("content", "{\"title\":\"新品上架\",\"body\":\"本周新品\",\"message_id\":\"m42\","
            + "\"enjoy_url\":\"https://m.studio.example/h5/new.html\"}"));
    // This delivers the queued broadcast; until the main looper runs, no receiver has seen it.
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("新品上架", shadowOf(notification).getContentTitle().toString());
    // The saved intent of the notification's pending intent is what a tap sends. It is expected to
    // carry the click action and the payload's enjoy_url as an extra.
    Intent click = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals("com.garrorix.highgarden.action.ACTION_CLICK_NOTIFICATION", click.getAction());
    assertEquals("https://m.studio.example/h5/new.html", click.getStringExtra("com.garrorix.highgarden.extras.EXTRA_ENJOY_URL"));
    // The trigger report can arrive after the looper is idle, so the test polls the backend log
    // every 100 ms for at most 50 rounds, about five seconds, before asserting.
    for (int i = 0; i < 50 && !backend.log().toString().contains("/message/push/trigger"); i++) {
      Thread.sleep(100);
    }
    // Each log line pairs the method, host and path with the data file that answered it, and the
    // whole log becomes the failure message.
    assertTrue(backend.log().toString(), backend.log().contains(
        "POST open.backend.example /message/push/trigger -> POST/message/push/trigger.json"));
  }

  /**
   * A payload without enjoy_url still posts a notification, and it is expected on the app's
   * default channel id.
   */
  @Test public void pushNotificationIsPostedOnTheDefaultChannel() throws Exception {
    app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.getPackageName())
        .putExtra("content", "{\"title\":\"新品上架\",\"body\":\"本周新品\",\"message_id\":\"m43\"}"));
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals("com.garrorix.highgarden.DEFAULT_CHANNEL_ID",
        shadowOf(manager).getAllNotifications().get(0).getChannelId());
  }

  /**
   * An empty content extra is expected to post no notification at all.
   */
  @Test public void pushWithEmptyContentPostsNoNotification() throws Exception {
    app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.getPackageName())
        .putExtra("content", ""));
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }

  /**
   * The tap is sent directly as the click broadcast, with the message id and link extras the
   * notification's intent carries.
   */
  @Test public void tappedPushOpensHomeWithTheLinkedPageOnTop() throws Exception {
    app.sendBroadcast(new Intent("com.garrorix.highgarden.action.ACTION_CLICK_NOTIFICATION").setPackage(app.getPackageName())
        .putExtra("com.garrorix.highgarden.extras.EXTRA_NOTIFICATION_ID", "m42")
        .putExtra("com.garrorix.highgarden.extras.EXTRA_ENJOY_URL", "https://m.studio.example/h5/new.html"));
    shadowOf(Looper.getMainLooper()).idle();

    // The started activities come back last first: the linked page on top, HomeActivity below it.
    Intent linked = shadowOf(app).getNextStartedActivity();
    // The linked page is expected in H5Activity, with the enjoy_url passed on as its URL extra.
    assertEquals(H5Activity.class.getName(), linked.getComponent().getClassName());
    assertEquals("https://m.studio.example/h5/new.html", linked.getStringExtra("com.garrorix.highgarden.EXTRA_URL"));
    assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }
}
