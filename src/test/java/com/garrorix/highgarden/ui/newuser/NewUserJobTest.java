package com.garrorix.highgarden.ui.newuser;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The new-user zone of enjoyapp://user/newuser: its tabs and the products of the first one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewUserJobTest {

  @Test public void newUserLinkShowsTheZonesProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://user/newuser?type=new_user_area")) {
      assertTrue(run.top() instanceof NewUserActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/newuser/v3/area.json -> GET/hub/home/v1/newuser/v3/area?page=0.json"));
      assertTrue(run.texts().contains("新人专享"));
      assertTrue(run.texts().contains("新人双人下午茶"));
    }
  }
}
