/*
 * Sends the APK download intent, resolved through the manifest, to DownloadService. The result
 * receiver must hear back only when the downloaded file's MD5 equals the one in the intent. The
 * BackendStandIn server serves the APK from its data directory. download builds the intent and
 * runs the IntentService's handler synchronously on the test thread, then returns what the
 * receiver got.
 */
package com.garrorix.highgarden.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.garrorix.backend.BackendStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start is the intent AppUpdatePresenter sends, run by the service the manifest registers for it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadServiceJobTest {

  private static final String APK_URL = "https://open.backend.example/download/Enjoy-2.6.0.apk";
  // MD5 of stubs/backend-data/GET/download/Enjoy-2.6.0.apk.json
  private static final String APK_MD5 = "19a0534f209751540cdb48ddaa40c5de";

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

  private Bundle[] download(String md5) throws Exception {
    // A one-element array lets the anonymous receiver hand its bundle back; it stays null when no
    // result is sent.
    final Bundle[] result = new Bundle[1];
    Intent intent = new Intent("com.garrorix.highgarden.action.ACTION_DOWNLOAD_APK").setPackage(app.getPackageName())
        .putExtra("extra_download_url", APK_URL)
        .putExtra("extra_download_file_md5", md5)
        .putExtra("extra_download_receiver", new ResultReceiver(null) {
          // With a null handler, the ResultReceiver calls this on the sending thread. Any result
          // must carry code 1, and a different code fails inside the callback.
          @Override protected void onReceiveResult(int resultCode, Bundle resultData) {
            assertEquals(1, resultCode);
            result[0] = resultData;
          }
        });
    // Resolving first checks that the manifest routes this action to DownloadService before the
    // service is built directly.
    String service = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
    assertEquals(DownloadService.class.getName(), service);
    Robolectric.buildIntentService(DownloadService.class, intent).create().handleIntent();
    return result;
  }

  @Test public void apkIsReportedOnlyWhenItsMd5Matches() throws Exception {
    // With an MD5 that cannot match, no result is sent, and no file named after that MD5 remains
    // in the cache's apk directory.
    Bundle[] wrong = download("00000000000000000000000000000000");
    assertNull(wrong[0]);
    assertFalse(new File(app.getCacheDir(), "apk/Enjoy-00000000000000000000000000000000.apk").exists());

    Bundle[] right = download(APK_MD5);
    File apk = new File(right[0].getString("extra_download_complete_file_path"));
    // The saved file is named Enjoy-<md5>.apk after the expected MD5, not after the name in the
    // URL.
    assertEquals("Enjoy-" + APK_MD5 + ".apk", apk.getName());
    assertTrue(apk.isFile());
    assertTrue(backend.log().toString(), backend.log().contains(
        "GET open.backend.example /download/Enjoy-2.6.0.apk -> GET/download/Enjoy-2.6.0.apk.json"));
  }
}
