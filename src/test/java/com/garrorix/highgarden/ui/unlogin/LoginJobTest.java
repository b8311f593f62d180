/*
 * Covers the SMS login link: SmsLogin.fill drives the phone step and the code step, after which
 * the login screen finishes with RESULT_OK and the app fetches the user's profile. Other tests
 * check that the link needing login opens after it, that the back button returns from the code
 * step to the phone step, and that a refused token keeps the user on the code step.
 */
package com.garrorix.highgarden.ui.unlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.setting.SettingActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The login link: phone step, SMS code step, logged in with the backend's token. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginJobTest {
  /**
   * Fresh per test, so the data copy without access_token stays local to that test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void smsCodeLogsInWithTheBackendsToken() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity login = run.top();
      assertTrue(login instanceof LoginActivity);
      // Both steps run here: the log then holds the code request and the token request.
      SmsLogin.fill(run, login);
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/send_totp_code.json -> POST/3/oauth2/send_totp_code.json"));
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/access_token.json -> POST/3/oauth2/access_token.json"));
      assertTrue(login.isFinishing());
      // The result code is set before finishing, for whoever started the login.
      assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
      // logged in: the app syncs the user's profile with the new token
      assertTrue(run.requests().contains(
          "GET open.backend.example /redkeep/v2/user/info.json -> GET/redkeep/v2/user/info.json"));
    }
  }

  @Test public void loginOpensTheLinkThatNeededIt() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://user/settings")) {
      // The login screen opened for the settings link continues to SettingActivity once logged in.
      SmsLogin.fill(run, run.top());
      assertTrue(run.top() instanceof SettingActivity);
    }
  }

  @Test public void codeStepBackButtonReturnsToThePhoneStep() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity login = run.top();
      ((TextView) login.findViewById(R.id.edit_phone)).setText("13800138000");
      // Here action_next is a view of the layout clicked directly, not a toolbar menu item.
      login.findViewById(R.id.action_next).performClick();
      run.settle();
      login.findViewById(R.id.back_btn).performClick();
      run.settle();
      // A null verify_code_view means the code step was removed from the hierarchy, not just
      // hidden.
      assertTrue(login.findViewById(R.id.verify_code_view) == null);
      assertTrue(login.findViewById(R.id.edit_phone).isShown());
    }
  }

  @Test public void refusedCodeKeepsTheUserOnTheCodeStep() throws Exception {
    // Without the access_token data file the token request fails.
    File data = TestData.copyWithout(folder.newFolder("backend-data"), "POST/3/oauth2/access_token.json");
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login", data)) {
      Activity login = run.top();
      SmsLogin.fill(run, login);
      assertFalse(login.isFinishing());
      // The screen stays open and shows its error prompt instead of finishing.
      assertEquals(View.VISIBLE, login.findViewById(R.id.error_prompt_message).getVisibility());
    }
  }
}
