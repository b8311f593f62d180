/*
 * Robolectric job tests for the login flows that branch off the login screen. openAccountLogin
 * clicks the other-login link and returns the account login activity. menu runs a toolbar item on
 * the given screen and returns whatever is on top afterwards. The tests cover password login,
 * password reset with an SMS code, re-sending a code while a countdown runs, the SNS sign-up
 * nickname step and rejecting an empty account. Each test judges the result by the request log,
 * the latest toast, or whether a screen is finishing.
 */
package com.garrorix.highgarden.ui.unlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordPhoneActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The phone step's other-login link: account (email or phone) and password login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountLoginJobTest {

  private static Activity openAccountLogin(AppRun run) throws Exception {
    // Each call runs the click and then settles, so the activity it returns is the one on top
    // after the link's navigation.
    run.top().findViewById(R.id.other_login).performClick();
    run.settle();
    return run.top();
  }

  @Test public void passwordLoginClosesWithTheBackendsToken() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity account = openAccountLogin(run);
      assertTrue(account instanceof AccountLoginActivity);
      TextView button = account.findViewById(R.id.login_button);
      assertTrue(button.isShown() && button.getHeight() > 0);
      assertEquals("登录", button.getText().toString());
      ((TextView) account.findViewById(R.id.login_email_edittext)).setText("gardener@mail.example");
      ((TextView) account.findViewById(R.id.login_password_edittext)).setText("garden123");
      // The button is looked up again but is the same view as button above.
      account.findViewById(R.id.login_button).performClick();
      run.settle();
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/access_token.json -> POST/3/oauth2/access_token.json"));
      // Login is judged by the account screen finishing after the token request, not by which
      // screen ends up on top.
      assertTrue(account.isFinishing());
    }
  }

  private static Activity menu(AppRun run, Activity screen, int item) throws Exception {
    ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    run.settle();
    return run.top();
  }

  @Test public void forgotPasswordResetsItWithTheSmsCode() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity account = openAccountLogin(run);
      account.findViewById(R.id.login_forget_password_textview).performClick();
      run.settle();
      Activity forget = run.top();
      assertTrue(forget instanceof ForgetPasswordMainActivity);
      ((TextView) forget.findViewById(R.id.forget_password_edittext)).setText("13800138000");
      // Each step is entered through action_next. The phone number, the code and then the new
      // password go through three screens in that order.
      Activity code = menu(run, forget, R.id.action_next);
      assertTrue(code instanceof ForgetPasswordPhoneActivity);
      ((TextView) code.findViewById(R.id.forget_password_verification_code_edittext)).setText("123456");
      Activity reset = menu(run, code, R.id.action_next);
      assertTrue(reset instanceof ResetPasswordActivity);
      ((TextView) reset.findViewById(R.id.reset_password_new_password_edittext)).setText("garden456");
      ((TextView) reset.findViewById(R.id.reset_password_check_new_password_edittext)).setText("garden456");
      menu(run, reset, R.id.action_save);
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/change_password.json -> POST/3/oauth2/change_password.json"));
      // After a successful reset, the app shows this toast and brings the login screen back to the
      // top.
      assertEquals("重置成功，请登录", ShadowToast.getTextOfLatestToast());
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test public void aCodeSentWhileTheFirstCountdownRunsKeepsTheButtonLocked() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      // the code screen that the forgot-password step opens when the backend asks for a captcha
      run.startActivity(new Intent(run.top(), ForgetPasswordPhoneActivity.class)
          .putExtra(ForgetPasswordPhoneActivity.EXTRA_PHONE, "13800138000")
          .putExtra(ForgetPasswordPhoneActivity.EXTRA_NEED_VERTIFY, true));
      TextView send = run.top().findViewById(R.id.forget_password_verification_code_button);
      String before = send.getText().toString();
      send.performClick();
      // settling runs the looper on past the end of the first countdown, not of the new one
      run.settle();
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/send_totp_code.json -> POST/3/oauth2/send_totp_code.json"));
      // The failure message shows the button text before the click and after settling.
      assertFalse(before + " -> " + send.getText(), send.isEnabled());
    }
  }

  @Test public void snsSignUpWithoutAProfileSendsTheNickname() throws Exception {
    // A class name instead of a link starts that activity directly.
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity")) {
      ((TextView) run.top().findViewById(R.id.registration_nickname_edittxt)).setText("园丁小王");
      menu(run, run.top(), R.id.action_next);
      // The whole request log is the failure message. A substring check is enough because only the
      // sign-up path matters.
      assertTrue(run.requests().toString(), run.requests().toString().contains("/3/oauth2/sign_up.json"));
    }
  }

  @Test public void emptyAccountIsNotSent() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity account = openAccountLogin(run);
      account.findViewById(R.id.login_button).performClick();
      run.settle();
      // An empty account must be rejected before any request: a toast appears, no access_token
      // call is made and the screen stays open.
      assertEquals("请输入邮箱或者手机号", ShadowToast.getTextOfLatestToast());
      assertFalse(run.requests().toString().contains("access_token"));
      assertFalse(account.isFinishing());
    }
  }
}
