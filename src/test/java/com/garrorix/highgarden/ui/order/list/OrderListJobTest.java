package com.garrorix.highgarden.ui.order.list;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderListJobTest {
  private static final String LINK = "enjoyapp://order/list?type=0";

  @Test public void listLinkShowsTheLoggedInUsersOrders() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof OrderListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /4/order/list.json -> GET/4/order/list.json"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertTrue(run.texts().contains("99元 × 2"));
    }
  }
}
