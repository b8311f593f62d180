/*
 * Starts the app on the qrcode scan link and sends USER_BLOCKED. It then checks that the screen
 * shows a dialog that cannot be cancelled. The dialog's positive button must open an H5Activity
 * that loads the agreement page without the ENJOY JavaScript interface.
 */
package com.garrorix.highgarden.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.web.H5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserBlockedReceiverJobTest {

  private static final String AGREEMENT = "https://topic.example/topicpage/agreement.html";

  @Test public void blockedUserSeesAFixedDialogThatOpensTheAgreement() throws Exception {
    // try-with-resources closes the run, and with it the backend server, even when an assertion
    // fails.
    try (AppRun run = AppRun.start("enjoyapp://qrcode/scan")) {
      Application app = RuntimeEnvironment.getApplication();
      // What BasePresenter sends on a blocked-user API error; the screen on top has registered for it.
      app.sendBroadcast(new Intent("com.garrorix.highgarden.action.USER_BLOCKED"));
      // Idling the main looper delivers the broadcast and lets the dialog show before
      // getLatestDialog looks it up.
      shadowOf(Looper.getMainLooper()).idle();

      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      assertFalse(shadowOf(dialog).isCancelable());
      ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      // settle launches the activity the button started and runs the looper until nothing changes,
      // so top() sees the new screen.
      run.settle();

      // On failure the message lists the activities started so far and the notes on those that
      // were not.
      assertTrue(run.chain().toString(), run.top() instanceof H5Activity);
      WebView page = (WebView) run.top().findViewById(R.id.webview);
      assertEquals(AGREEMENT, shadowOf(page).getLastLoadedUrl());
      // The agreement's host is not one the JS bridge serves.
      assertNull(shadowOf(page).getJavascriptInterface("ENJOY"));
    }
  }
}
