package com.garrorix.highgarden.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.setting.AboutActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;
import com.garrorix.highgarden.ui.unlogin.TestData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The my tab of Home: login first, then the user's name, counters and rows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void myTabAsksForLoginThenShowsTheUser() throws Exception {
    // the featured tab's feed is left out: this test is about the my tab
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity",
        TestData.copyWithout(folder.newFolder("data"), "GET/hub/home/v1/home/page.json"))) {
      Activity home = run.top();
      TabLayout tabs = home.findViewById(R.id.tab_layout);
      tabs.getTabAt(tabs.getTabCount() - 1).select();
      run.settle();
      assertTrue(run.top() instanceof LoginActivity);

      SmsLogin.fill(run, run.top());
      assertTrue(run.top() == home);
      tabs.getTabAt(0).select();
      tabs.getTabAt(tabs.getTabCount() - 1).select();
      run.settle();
      assertTrue(run.texts().contains("小园丁"));
      TextView coupons = home.findViewById(R.id.id_profile_my_coupon).findViewById(R.id.rigth_label);
      assertEquals("3 张可用礼券", coupons.getText().toString());

      home.findViewById(R.id.id_profile_about).performClick();
      run.settle();
      assertTrue(run.top() instanceof AboutActivity);
    }
  }
}
