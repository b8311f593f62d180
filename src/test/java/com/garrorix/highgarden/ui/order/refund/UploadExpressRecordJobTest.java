/*
 * Drives the return tracking-code screen opened by link for a refund. A chosen company and a typed
 * code, submitted from the toolbar menu, must post the record and close the screen. Submitting
 * without a company must toast and post nothing. Submitting after the return address failed to
 * load must keep the screen and post nothing.
 */
package com.garrorix.highgarden.ui.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Spinner;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.TestData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UploadExpressRecordJobTest {
  private static final String LINK = "enjoyapp://express/record/upload?refund_id=7001";
  /**
   * The request line expected for the record post, shared by the tests that assert it was or was
   * not made.
   */
  private static final String POSTED =
      "POST open.backend.example /courier/refund_express/update_refund_express_record.json"
          + " -> POST/courier/refund_express/update_refund_express_record.json";

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void uploadLinkShowsTheReturnAddressAndSubmitPostsTheTrackingCode() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      assertTrue(run.top() instanceof UploadExpressRecordActivity);
      assertTrue(run.texts().contains("上海市徐汇区漕溪北路 88 号 退货组 收"));

      ((Spinner) run.top().findViewById(R.id.express_address_spinner)).setSelection(1);
      ((EditText) run.top().findViewById(R.id.input_express_code)).setText("YT1234567890");
      // Spinner index 1 is chosen above because the untouched spinner counts as no company, as the
      // next test shows.
      submit(run);
      assertTrue(run.requests().contains(POSTED));
      assertFalse(run.top() instanceof UploadExpressRecordActivity);
    }
  }

  @Test public void submitWithoutAnExpressCompanyAsksForOneAndPostsNothing() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      submit(run);
      assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
      // The toast alone isn't enough; the check also proves the record post was never sent.
      assertFalse(run.requests().contains(POSTED));
    }
  }

  @Test public void submitAfterTheReturnAddressFailedToLoadKeepsTheScreenAndPostsNothing() throws Exception {
    // copyWithout leaves out the return-address stub, so the detail request fails before submit is
    // tried.
    try (AppRun run = AppRun.start(LINK, TestData.copyWithout(folder.newFolder("backend-data"),
        "GET/courier/refund_express/get_refund_express_detail.json"))) {
      submit(run);
      assertTrue(run.chain().toString(), run.top() instanceof UploadExpressRecordActivity);
      assertFalse(run.requests().contains(POSTED));
    }
  }

  /**
   * Submits the way a user would, through the toolbar menu's submit item, then settles so posts
   * and screen changes finish before the caller asserts.
   */
  private static void submit(AppRun run) throws Exception {
    ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_submit, 0);
    run.settle();
  }
}
