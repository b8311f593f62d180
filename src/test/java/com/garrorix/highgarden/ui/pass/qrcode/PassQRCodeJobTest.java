/*
 * Drives the pass QR code and open-success links through the login screen. Each test starts the
 * app on a link, open() logs in by SMS and sends the same link again to the link dispatcher, and
 * the checks then read the resulting activity chain, requests and texts. The consume test runs
 * against a copied backend data folder whose QR status file reports a finished consumption.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.order.payment.DataWith;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;

import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PassQRCodeJobTest {

  /**
   * A fresh folder per test; TemporaryFolder.newFolder fails if the same name is created twice in
   * one test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Expects the link to have stopped on the login screen, fills the SMS login there, then sends an
   * explicit ACTION_VIEW intent for the link to EnjoyLinkDispatcherActivity, so the link is
   * handled again once logged in.
   */
  private static void open(AppRun run, String link) throws Exception {
    assertTrue(run.chain().toString(), run.top() instanceof LoginActivity);
    SmsLogin.fill(run, run.top());
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(RuntimeEnvironment.getApplication(), EnjoyLinkDispatcherActivity.class.getName()));
  }

  /** The test's own backend data reports the shown code as consumed. */
  @Test public void theQrCodeIsPolledAndAConsumedCodeOpensConsumeSuccess() throws Exception {
    // Writes a status file reporting "finish" with credit_consumption 1200; the last check expects
    // it shown as "12 点", which is 1200 divided by 100.
    File data = DataWith.copy(folder.newFolder("backend-data"), "GET/redkeep/v1/user/qrcode/PASS-7001/status.json",
        "{\"status\": \"finish\", \"error_code\": \"\", \"fail_message\": \"\", \"credit_consumption\": 1200, \"header_url\": \"\"}");
    try (AppRun run = AppRun.start("enjoyapp://pass/consume/qrcode?id=1", data)) {
      open(run, "enjoyapp://pass/consume/qrcode?id=1");
      Thread.sleep(1500); // the pay status is polled once a second
      run.settle();
      assertTrue(run.chain().toString(), run.chain().contains("com.garrorix.highgarden.ui.pass.qrcode.PassQRCodeActivity"));
      assertTrue(run.requests().contains("GET open.backend.example /redkeep/v1/user/qrcode -> GET/redkeep/v1/user/qrcode.json"));
      assertTrue(run.chain().toString(), run.top() instanceof PassConsumeSuccessActivity);
      assertTrue(run.texts().toString(), run.texts().contains("12 点"));
    }
  }

  @Test public void openSuccessShowsTheOpenedPass() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://pass/open/success?id=1&total_point=0")) {
      open(run, "enjoyapp://pass/open/success?id=1&total_point=0");
      assertTrue(run.chain().toString(), run.top() instanceof PassReChargeSuccessActivity);
      assertTrue(run.requests().contains("GET open.backend.example /akihabara/pass/1 -> GET/akihabara/pass/1.json"));
      assertTrue(run.texts().toString(), run.texts().contains("Opened ENJOY PASS"));
    }
  }
}
