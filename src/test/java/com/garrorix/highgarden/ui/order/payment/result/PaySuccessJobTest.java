/*
 * Opens the pay-success link while logged out, checks that it lands on login, logs in by SMS and
 * re-sends the link through the dispatcher, then checks that the paid order's amount and invite
 * text show.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaySuccessJobTest {
  private static final String LINK = "enjoyapp://order/paysuccess?order_id=9001";

  @Test public void paySuccessLinkAsksALoggedOutUserToLogInThenShowsThePaidOrder() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      // The first link stops at login for a logged-out user, so the same link has to be sent again
      // after login.
      assertTrue(run.chain().toString(), run.top() instanceof LoginActivity);
      SmsLogin.fill(run, run.top());
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))
          .setClassName(RuntimeEnvironment.getApplication(), EnjoyLinkDispatcherActivity.class.getName()));
      assertTrue(run.chain().toString(), run.top() instanceof PaySuccessActivity);
      // Both texts come from the default stub data for order 9001.
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("199 元", "邀请好友一起吃")));
    }
  }
}
