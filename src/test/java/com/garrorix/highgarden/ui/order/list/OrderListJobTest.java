/*
 * Opens the order list by link as a logged-in user, mostly against stub data the tests rewrite,
 * and checks several paths. Orders show with price and count, and a long-press delete removes an
 * order. A return waiting for its shipment opens the tracking-code screen. The refund list's
 * feedback screen returns to the list, and a failed list request shows the error view.
 */
package com.garrorix.highgarden.ui.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;
import com.garrorix.highgarden.ui.feedback.ExpressFeedActivity;
import com.garrorix.highgarden.ui.home.AreaTestData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderListJobTest {
  private static final String LINK = "enjoyapp://order/list?type=0";

  /**
   * Never written to, so as a data directory it answers every request with a 404, as the recorded
   * line in the last test shows.
   */
  @Rule public TemporaryFolder emptyBackend = new TemporaryFolder();
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void listLinkShowsTheLoggedInUsersOrders() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof OrderListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /4/order/list.json -> GET/4/order/list.json"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertTrue(run.texts().contains("99元 × 2"));
    }
  }

  @Test public void deletingTheLastOrderUnderTheBannerRemovesThatOrder() throws Exception {
    // Adds a banner stub so the delete happens in a list that also shows the banner.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/4/order/list_banner.json",
        "{\"image\": \"https://img.backend.example/banner.jpg\", \"enjoy_url\": \"enjoyapp://cart/list\"}");
    // The default list is copied into the page=0 stub with order_status 4 turned into 1, and the
    // unpaged stub becomes an empty array, so the orders shown come from the first-page answer.
    Path list = data.toPath().resolve("GET/4/order/list.json");
    Files.write(data.toPath().resolve("GET/4/order/list?page=0.json"),
        new String(Files.readAllBytes(list), "UTF-8").replace("\"order_status\": 4", "\"order_status\": 1").getBytes("UTF-8"));
    Files.write(list, "[]".getBytes("UTF-8"));
    try (AppRun run = AppRun.start(LINK, data)) {
      LoggedInUser.open(run, LINK);
      RecyclerView orders = run.top().findViewById(android.R.id.list);
      // RecyclerView only binds rows that are laid out, so position 2 is scrolled to and settled
      // before its view holder is fetched.
      orders.scrollToPosition(2);
      run.settle();
      // Checks before the delete that the row under test is on screen, so the later absence really
      // comes from the delete.
      assertTrue(run.texts().toString(), run.texts().contains("68元 × 1"));
      // The long press opens a confirm dialog; its positive button confirms the delete.
      orders.findViewHolderForAdapterPosition(2).itemView.performLongClick();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      run.settle();
      // Scrolling to the end after the delete lays out the remaining rows, so texts() reflects the
      // whole list.
      orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.requests().contains("POST open.backend.example /4/order/delete.json -> POST/4/order/delete.json"));
      assertFalse(run.texts().toString(), run.texts().contains("68元 × 1"));
      assertTrue(run.texts().toString(), run.texts().contains("99元 × 2"));
    }
  }

  @Test public void aReturnAwaitingItsShipmentOpensTheTrackingCodeScreen() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      RecyclerView list = run.top().findViewById(android.R.id.list);
      // The row with the tracking-code button sits near the end of the stub list, so the list is
      // scrolled there first.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      ArrayList<View> buttons = new ArrayList<>();
      // findViewsWithText collects every view in the window whose text matches, and the first
      // match is clicked.
      run.top().getWindow().getDecorView().findViewsWithText(buttons, "填单号", View.FIND_VIEWS_WITH_TEXT);
      buttons.get(0).performClick();
      run.settle();
      assertTrue(run.top() instanceof UploadExpressRecordActivity);
      assertTrue(run.requests().contains("GET open.backend.example /courier/refund_express/get_refund_express_detail.json"
          + " -> GET/courier/refund_express/get_refund_express_detail.json"));
    }
  }

  @Test public void theRefundListTakesBackTheFeedbackScreen() throws Exception {
    String refunds = "enjoyapp://order/list?type=5";
    // Copies the shipped list stub with every action_type 0 turned into 4; the stubs path is
    // relative to the working directory the tests run from.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/4/order/list.json", new String(Files.readAllBytes(
        Paths.get("stubs/backend-data/GET/4/order/list.json")), "UTF-8").replace("\"action_type\": 0", "\"action_type\": 4"));
    try (AppRun run = AppRun.start(refunds, data)) {
      LoggedInUser.open(run, refunds);
      ArrayList<View> buttons = new ArrayList<>();
      run.top().getWindow().getDecorView().findViewsWithText(buttons, "消费反馈", View.FIND_VIEWS_WITH_TEXT);
      buttons.get(0).performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof ExpressFeedActivity);
      // Finishing the feedback screen must leave the order list on top, showing the list stayed
      // underneath it.
      run.top().finish();
      assertTrue(run.chain().toString(), run.top() instanceof OrderListActivity);
    }
  }

  @Test public void aFailedListRequestShowsTheErrorView() throws Exception {
    try (AppRun run = AppRun.start(LINK, emptyBackend.getRoot())) {
      LoggedInUser.open(run, LINK);
      // The recorded line names the missing stub file, which is how a failed request shows in the
      // run's log.
      assertTrue(run.requests().contains("GET open.backend.example /4/order/list.json -> 404 (no GET/4/order/list.json)"));
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }
}
