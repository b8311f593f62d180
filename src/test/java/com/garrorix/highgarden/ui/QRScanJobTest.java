/*
 * Runs the QR scanner screen through AppRun from an enjoyapp scan link. One test enables the
 * camera feature and opens the scanner again through EnjoyLinkDispatcherActivity. It hands
 * CameraView a generated NV21 frame of a known code and expects the scanner to finish with
 * RESULT_OK and the decoded text. The other test registers a settings activity for the
 * application-details action, denies the camera and taps the dialog's positive button. It expects
 * that settings intent to be the next activity started.
 */
package com.garrorix.highgarden.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.start.AppRun;
import com.google.android.cameraview.CameraView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QRScanJobTest {

  /**
   * This is the text encoded into the test frame and expected back from the scanner's result
   * intent.
   */
  private static final String CODE = "https://m.studio.example/pass/7";

  /** An NV21 preview frame of the QR code: dark modules are black luminance, the chroma plane is grey. */
  private static byte[] frameOf(String text, int size) throws Exception {
    // The matrix is requested at size by size, so each cell maps to one pixel of the frame.
    BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    // NV21 holds a full luminance plane followed by a half-size interleaved chroma plane. For 240
    // by 240 that is 57600 plus 28800, so 86400 bytes.
    byte[] frame = new byte[size * size * 3 / 2];
    for (int y = 0; y < size; y++) {
      for (int x = 0; x < size; x++) {
        // The luminance plane is written row by row: a set cell becomes 0, black, and a clear cell
        // 255, white, which the cast stores as the byte -1.
        frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
      }
    }
    // 128 is the zero point of both chroma channels, so the frame carries no colour.
    java.util.Arrays.fill(frame, size * size, frame.length, (byte) 128);
    return frame;
  }

  @Test public void scannedCodeIsDecodedAndReturnedToTheCaller() throws Exception {
    // First visit: the scanner asks for the camera and the user allows it.
    try (AppRun run = AppRun.start("enjoyapp://qrcode/scan")) {
      // The first start is expected to end on QRScanActivity, and the activity chain becomes the
      // failure message if it does not.
      assertTrue(run.chain().toString(), run.top() instanceof QRScanActivity);
      Application app = RuntimeEnvironment.getApplication();
      shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);

      // Next visit the camera runs; a code is held in front of it.
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://qrcode/scan"))
          .setClassName(app, EnjoyLinkDispatcherActivity.class.getName()));
      // The scanner is kept in a variable so its finish and result can be read after it has
      // finished.
      Activity scanner = run.top();
      CameraView.showToCamera(frameOf(CODE, 240), 240, 240);
      // settle lets the frame's decode and the scanner's finish run before the checks.
      run.settle();

      assertTrue(scanner.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
      assertEquals(CODE, QRScanActivity.getScannedContent(shadowOf(scanner).getResultIntent()));
    }
  }

  @Test public void deniedCameraDialogOpensTheAppsSettings() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://qrcode/scan")) {
      Application app = RuntimeEnvironment.getApplication();
      // The settings activity is registered with a filter for the details action, the default
      // category and the package scheme, so the intent the dialog starts resolves to an activity.
      ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
      IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      filter.addCategory(Intent.CATEGORY_DEFAULT);
      filter.addDataScheme("package");
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);

      // Earlier starts are cleared, so the next started activity read below is the one the dialog
      // button opens.
      shadowOf(app).clearNextStartedActivities();
      // The user denies the camera, then taps the dialog's settings button.
      ((QRScanActivity) run.top()).onRequestPermissionsResult(1, new String[] {android.Manifest.permission.CAMERA},
          new int[] {PackageManager.PERMISSION_DENIED});
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

      shadowOf(android.os.Looper.getMainLooper()).idle();

      assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
  }
}
