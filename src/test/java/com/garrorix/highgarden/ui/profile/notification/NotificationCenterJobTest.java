/*
 * After filling the login screen, sends the notification center link to the dispatcher. It checks
 * that the center lists a group title and a message preview, then taps a group and expects that
 * group's list to open with its own message text.
 */
package com.garrorix.highgarden.ui.profile.notification;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The notification center lists the groups; a group opens its notification list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationCenterJobTest {

  @Test public void centerShowsTheGroupsAndAGroupOpensItsList() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      SmsLogin.fill(run, run.top());
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/notification/center"))
          .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      Activity center = run.top();
      assertTrue(center instanceof NotificationCenterActivity);
      assertTrue(run.texts().contains("订单消息"));
      assertTrue(run.texts().contains("周末咖啡豆限时八折"));

      // The title container is the clickable area of the group; settling lets the list activity
      // start and bind its response.
      center.findViewById(R.id.container_notification_title).performClick();
      run.settle();
      assertTrue(run.top() instanceof NotificationListActivity);
      assertTrue(run.texts().contains("您已成功支付 128 元"));
    }
  }
}
