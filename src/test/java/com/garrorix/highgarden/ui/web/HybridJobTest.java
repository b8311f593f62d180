package com.garrorix.highgarden.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HybridJobTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test public void downloadedPackageServesItsRoutesInTheHybridPage() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://coupon/list")) {
      // Before the H5 package is in, a link only the package serves ends in the error sink.
      assertNull(run.chain().toString(), run.top());

      // HomeActivity's preload, 2 s after it starts: the app's HybridManager checks the version and
      // downloads, unzips and reads the package the backend offers.
      Application app = RuntimeEnvironment.getApplication();
      Field field = EnjoyApplication.class.getDeclaredField("hybridManager");
      field.setAccessible(true);
      HybridManager hybrid = (HybridManager) field.get(app);
      hybrid.checkUpdate();
      // Waits at most about 10 s (100 × 100 ms) and ends early once the router knows the coupon
      // route; if it never does, the next assertion prints the request log.
      for (int i = 0; i < 100 && !hybrid.getRouter().hasRoute("enjoyapp://coupon/list"); i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The log entry gives host and path, then the data file that answered; that same file is
      // deleted in the second test to force a 404.
      assertTrue(run.requests().toString(), run.requests().contains(
          "GET hybrid-resources.example /hybrid/www-3.zip -> GET/hybrid/www-3.zip.json"));

      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://coupon/list?type=usable"))
          .setClassName(app, EnjoyLinkDispatcherActivity.class.getName()));
      assertTrue(run.chain().toString(), run.top() instanceof HybridActivity);
      ShadowWebView web = shadowOf((WebView) run.top().findViewById(R.id.webview));
      assertEquals(Uri.fromFile(hybrid.getIndexFile()) + "#coupon/list?type=usable", web.getLastLoadedUrl());
      assertNotNull(web.getJavascriptInterface("ENJOY"));
    }
  }

  @Test public void failedDownloadKeepsTheInstalledPackage() throws Exception {
    // No file is left out; the private copy lets the test delete the package's data file later
    // without touching the shipped data.
    File data = TestData.copyWithout(tmp.newFolder("data"));
    try (AppRun run = AppRun.start("enjoyapp://coupon/list", data)) {
      Field field = EnjoyApplication.class.getDeclaredField("hybridManager");
      field.setAccessible(true);
      HybridManager hybrid = (HybridManager) field.get(RuntimeEnvironment.getApplication());
      hybrid.checkUpdate();
      for (int i = 0; i < 100 && !hybrid.getRouter().hasRoute("enjoyapp://coupon/list"); i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertNotNull(hybrid.getIndexFile());

      // The next download answers 404: the installed package stays.
      Files.delete(new File(data, "GET/hybrid/www-3.zip.json").toPath());
      hybrid.checkUpdate();
      // at least 3 s, longer (up to 10 s) while the failed download has not yet come back
      for (int i = 0; (i < 30 || i < 100 && !run.requests().toString().contains("404 (no ")) && hybrid.getIndexFile() != null; i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // This proves the update was tried and failed, so the next check cannot pass merely because
      // no download ran.
      assertTrue(run.requests().toString(), run.requests().toString().contains("404 (no "));
      assertNotNull(hybrid.getIndexFile());
    }
  }
}
