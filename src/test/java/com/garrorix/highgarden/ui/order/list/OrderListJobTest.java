package com.garrorix.highgarden.ui.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivity;

import java.util.ArrayList;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderListJobTest {
  private static final String LINK = "enjoyapp://order/list?type=0";

  @Rule public TemporaryFolder emptyBackend = new TemporaryFolder();

  @Test public void listLinkShowsTheLoggedInUsersOrders() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof OrderListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /4/order/list.json -> GET/4/order/list.json"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertTrue(run.texts().contains("99元 × 2"));
    }
  }

  @Test public void aReturnAwaitingItsShipmentOpensTheTrackingCodeScreen() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      RecyclerView list = run.top().findViewById(android.R.id.list);
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      ArrayList<View> buttons = new ArrayList<>();
      run.top().getWindow().getDecorView().findViewsWithText(buttons, "填单号", View.FIND_VIEWS_WITH_TEXT);
      buttons.get(0).performClick();
      run.settle();
      assertTrue(run.top() instanceof UploadExpressRecordActivity);
      assertTrue(run.requests().contains("GET open.backend.example /courier/refund_express/get_refund_express_detail.json"
          + " -> GET/courier/refund_express/get_refund_express_detail.json"));
    }
  }

  @Test public void aFailedListRequestShowsTheErrorView() throws Exception {
    try (AppRun run = AppRun.start(LINK, emptyBackend.getRoot())) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.requests().contains("GET open.backend.example /4/order/list.json -> 404 (no GET/4/order/list.json)"));
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }
}
