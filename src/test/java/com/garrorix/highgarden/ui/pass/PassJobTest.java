/*
 * Opens the pass detail link in a logged-out app, checks the screen, its backend request and a
 * block title, then taps activate and expects the login screen. Everything runs inside one AppRun
 * that try-with-resources closes.
 */
package com.garrorix.highgarden.ui.pass;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PassJobTest {

  @Test public void passLinkShowsThePassBlocksAndTheActivateButtonAsksALoggedOutUserToLogIn() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://pass/detail?id=1")) {
      assertTrue(run.chain().toString(), run.top() instanceof PassActivity);
      // Each requests() entry pairs the call made, as method, host and path, with the data file
      // that answered it; here that file is the same path with .json added.
      assertTrue(run.requests().contains("GET open.backend.example /akihabara/cabinet/show/1 -> GET/akihabara/cabinet/show/1.json"));
      assertTrue(run.texts().toString(), run.texts().contains("ENJOY PASS 大赏"));

      run.top().findViewById(R.id.activate_pass).performClick();
      assertTrue(run.chain().toString(), run.settle().top() instanceof LoginActivity);
    }
  }
}
