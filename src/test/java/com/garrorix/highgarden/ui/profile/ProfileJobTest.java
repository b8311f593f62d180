/*
 * Tests the my tab of Home after an SMS login: the user name and coupon count, the About row, the
 * avatar placeholder when user info is left out, and feedback sent through the customer service
 * sheet. Each test starts HomeActivity by class name on a copied data set without the home feed.
 * myTabLoggedIn then brings every test to the same logged-in my tab.
 */
package com.garrorix.highgarden.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.setting.AboutActivity;
import com.garrorix.highgarden.ui.setting.FeedBackActivity;
import com.garrorix.highgarden.ui.setting.SettingActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The my tab of Home: login first, then the user's name, counters and rows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Home (the featured tab's feed left out: these tests are about the my tab), the my tab, login, back on the my tab. */
  private Activity myTabLoggedIn(AppRun run) throws Exception {
    Activity home = run.top();
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    // The my tab is the last one, at getTabCount() - 1, and selecting it while logged out opens
    // the login screen.
    tabs.getTabAt(tabs.getTabCount() - 1).select();
    run.settle();
    assertTrue(run.top() instanceof LoginActivity);

    SmsLogin.fill(run, run.top());
    // After login the same Home instance must be back on top; the check compares identity, not
    // type.
    assertTrue(run.top() == home);
    run.settle();
    return home;
  }

  private AppRun startHome() throws Exception {
    // Starts by activity class name rather than by a link.
    return AppRun.start("com.garrorix.highgarden.ui.HomeActivity",
        TestData.copyWithout(folder.newFolder("data"), "GET/hub/home/v1/home/page.json"));
  }

  @Test public void myTabAsksForLoginThenShowsTheUser() throws Exception {
    try (AppRun run = startHome()) {
      Activity home = myTabLoggedIn(run);
      assertTrue(run.texts().toString(), run.texts().contains("小园丁"));
      TextView coupons = home.findViewById(R.id.id_profile_my_coupon).findViewById(R.id.rigth_label);
      // rigth_label inside the coupon row holds the count text.
      assertEquals("3 张可用礼券", coupons.getText().toString());

      home.findViewById(R.id.id_profile_about).performClick();
      run.settle();
      assertTrue(run.top() instanceof AboutActivity);
    }
  }

  @Test public void avatarWithoutUserImageShowsThePlaceholderAndOpensSettings() throws Exception {
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", TestData.copyWithout(
        folder.newFolder("data"), "GET/hub/home/v1/home/page.json", "GET/redkeep/v2/user/info.json"))) {
      ImageView avatar = myTabLoggedIn(run).findViewById(R.id.avatar);
      // The avatar must show a drawable and be no taller than its parent.
      assertTrue(avatar.isShown() && avatar.getDrawable() != null
          && ((View) avatar.getParent()).getHeight() >= avatar.getHeight());
      avatar.performClick();
      run.settle();
      assertTrue(run.top() instanceof SettingActivity);
    }
  }

  @Test public void customerServiceEmailSendsFeedback() throws Exception {
    try (AppRun run = startHome()) {
      Activity home = myTabLoggedIn(run);
      home.findViewById(R.id.id_profile_service).performClick();
      run.settle();
      View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
      ArrayList<View> rows = new ArrayList<>();
      // findViewsWithText collects the views in the sheet whose text contains the service email
      // string; rows.get(0) throws if none match.
      sheet.findViewsWithText(rows, home.getString(R.string.service_email), View.FIND_VIEWS_WITH_TEXT);
      rows.get(0).performClick();
      run.settle();
      Activity feedback = run.top();
      assertTrue(feedback instanceof FeedBackActivity);
      ((TextView) feedback.findViewById(R.id.edittext)).setText("希望增加更多咖啡豆");
      ((Toolbar) feedback.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_submit, 0);
      run.settle();
      assertTrue(run.requests().contains(
          "POST open.backend.example /2/setting/feedback.json -> POST/2/setting/feedback.json"));
      assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
  }
}
