/*
 * Drives the account settings screen from start to finish under Robolectric. Each test starts the
 * app from a link with AppRun, logs in through SmsLogin, opens the settings link through the link
 * dispatcher, taps a row and fills in the screen that row opens. Results are read from AppRun's
 * request log, the latest toast or dialog, and whether the screen is finishing. Tests that need
 * other backend answers copy the stub data into a temporary folder, drop or rewrite a file there,
 * and start AppRun on that copy.
 */
package com.garrorix.highgarden.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.bind.UserBindPhoneActivity;
import com.garrorix.highgarden.ui.license.LicenseListActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account settings (enjoyapp://user/settings) and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingJobTest {
  /**
   * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so a data copy
   * edited by one test never reaches another.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Logs in through the login link, then opens the settings link. */
  private static Activity openSettings(AppRun run) throws Exception {
    // Login has to come first, because without a session the settings link lands on LoginActivity
    // (settingsLinkNeedsLoginThenShowsTheAccount shows this); run.top() must be the login screen
    // at this point.
    SmsLogin.fill(run, run.top());
    // Naming the dispatcher class makes the intent explicit, so it resolves to
    // EnjoyLinkDispatcherActivity, which then routes the enjoyapp link.
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/settings"))
        .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
    // Returns whatever the dispatcher left on top; callers that care check its type themselves.
    return run.top();
  }

  /**
   * Clicks a view of the settings screen by id and settles so the navigation the click starts has
   * finished before the new top activity is returned; an id missing from the screen makes
   * findViewById return null and the click throw NullPointerException.
   */
  private static Activity tapRow(AppRun run, Activity settings, int row) throws Exception {
    settings.findViewById(row).performClick();
    run.settle();
    return run.top();
  }

  /**
   * Fires the toolbar's action_save item with no flags, as a tap would, then settles so the
   * request and the toast or finish that follow have happened before any assertion.
   */
  private static void save(AppRun run, Activity screen) throws Exception {
    ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
    run.settle();
  }

  /**
   * Sets the text directly, with no key events, so input filters or watchers see only the final
   * value; the view must be a TextView or subclass, or the cast fails.
   */
  private static void type(Activity screen, int field, String text) {
    ((TextView) screen.findViewById(field)).setText(text);
  }

  /**
   * The user info stub is rewritten so mobile_phone is empty, which makes the phone row open the
   * bind screen rather than the change screen that the next test reaches with the default data.
   */
  @Test public void phoneRowOfAUserWithoutPhoneBindsOne() throws Exception {
    // copyWithout with no file names copies all the stub data, giving a writable copy to edit.
    File data = TestData.copyWithout(folder.newFolder("data"));
    File info = new File(data, "GET/redkeep/v2/user/info.json");
    // The replace matches the exact JSON text, spacing included; if the stub is formatted
    // differently nothing changes and the row sees a bound phone.
    Files.write(info.toPath(), new String(Files.readAllBytes(info.toPath()), StandardCharsets.UTF_8)
        .replace("\"mobile_phone\": \"13800138000\"", "\"mobile_phone\": \"\"").getBytes(StandardCharsets.UTF_8));
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login", data)) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_phone_bind_layout);
      assertTrue(screen instanceof UserBindPhoneActivity);
      type(screen, R.id.edit_mobile, "13900139000");
      // The code request is sent and settled before the code is typed, so it has completed before
      // confirm is pressed.
      screen.findViewById(R.id.button_code).performClick();
      run.settle();
      type(screen, R.id.edit_code, "654321");
      screen.findViewById(R.id.button_confirm).performClick();
      run.settle();
      // Log entries read "METHOD host path -> data file", so this shows that the bind request
      // reached the stub backend and was answered from its own data file.
      assertTrue(run.requests().contains(
          "POST open.backend.example /4/oauth2/binding_mobile_phone.json -> POST/4/oauth2/binding_mobile_phone.json"));
      // On success the bind screen finishes and shows the 绑定成功 toast.
      assertTrue(screen.isFinishing());
      assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
  }

  /**
   * With the default data the user already has 13800138000, so the same row opens
   * ChangePhoneActivity instead.
   */
  @Test public void phoneRowOfABoundPhoneChangesIt() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_phone_bind_layout);
      assertTrue(screen instanceof ChangePhoneActivity);
      type(screen, R.id.chenge_phone_old_phone_edittext, "13800138000");
      type(screen, R.id.chenge_phone_new_phone_edittext, "13900139000");
      screen.findViewById(R.id.phone_verification_code_button).performClick();
      run.settle();
      type(screen, R.id.phone_verification_code_edittext, "654321");
      ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_next, 0);
      run.settle();
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/change_mobile_phone.json -> POST/3/oauth2/change_mobile_phone.json"));
      // Only checks that a dialog is showing after the change; its text is not read.
      assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
  }

  /**
   * Dropping the change_mobile_phone data file makes that request fail, and the toast repeats the
   * backend's error text word for word, which shows the screen displays the server's message.
   */
  @Test public void failedPhoneChangeShowsTheServersMessage() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login",
        TestData.copyWithout(folder.newFolder("data"), "POST/3/oauth2/change_mobile_phone.json"))) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_phone_bind_layout);
      type(screen, R.id.chenge_phone_old_phone_edittext, "13800138000");
      type(screen, R.id.chenge_phone_new_phone_edittext, "13900139000");
      // The code is typed without pressing the code button, so no code request is sent in this
      // test.
      type(screen, R.id.phone_verification_code_edittext, "654321");
      ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_next, 0);
      run.settle();
      assertEquals("no data file POST/3/oauth2/change_mobile_phone.json", ShadowToast.getTextOfLatestToast());
      // The whole log, joined as one string, must not mention verify_code.
      assertFalse(run.requests().toString().contains("verify_code"));
    }
  }

  @Test public void logoutGoesHomeLoggedOut() throws Exception {
    // Home's featured feed is left out: this test is about the logout
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login",
        TestData.copyWithout(folder.newFolder("data"), "GET/hub/home/v1/home/page.json"))) {
      openSettings(run).findViewById(R.id.setting_logout_button).performClick();
      run.settle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      run.settle();
      assertTrue(run.top() instanceof HomeActivity);
      // Opening the settings link again proves the session is gone: the dispatcher now sends the
      // user to LoginActivity.
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/settings"))
          .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test public void weiboRowOpensTheWeiboAuthorisation() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      // Only the type of the opened screen is checked; no authorisation is carried out.
      Activity screen = tapRow(run, openSettings(run), R.id.setting_weibo_bind_layout);
      assertTrue(screen instanceof SinaBindActivity);
    }
  }

  @Test public void appSettingsLicenceRowListsTheLicences() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      // This test goes to the app settings link rather than the account one, so openSettings is
      // not reused, but login still comes first.
      SmsLogin.fill(run, run.top());
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://app/settings"))
          .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      Activity appSettings = run.top();
      assertTrue(appSettings instanceof AppSettingsActivity);
      appSettings.findViewById(R.id.license).performClick();
      run.settle();
      assertTrue(run.top() instanceof LicenseListActivity);
      // The licence list is checked through all the texts on screen, where Dagger2 must appear.
      assertTrue(run.texts().contains("Dagger2"));
    }
  }

  @Test public void theLicenceListShowsOnceAfterARotation() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      // The activity is built directly with Robolectric, outside any link; setup() runs create,
      // start and resume.
      ActivityController<LicenseListActivity> licences = Robolectric.buildActivity(LicenseListActivity.class).setup();
      // recreate() tears the activity down and rebuilds it from saved state, as a rotation does.
      licences.recreate();
      // Exactly one fragment afterwards means the restored fragment was not joined by a second
      // copy.
      assertEquals(1, licences.get().getSupportFragmentManager().getFragments().size());
    }
  }

  @Test public void settingsLinkNeedsLoginThenShowsTheAccount() throws Exception {
    // Started at the settings link with no session, the first screen is login; openSettings then
    // logs in and opens the link again.
    try (AppRun run = AppRun.start("enjoyapp://user/settings")) {
      assertTrue(run.top() instanceof LoginActivity);
      Activity settings = openSettings(run);
      assertTrue(settings instanceof SettingActivity);
      // 13800138000 is the mobile_phone value of the user info stub.
      assertTrue(run.texts().contains("13800138000"));
      assertTrue(run.texts().contains("小园丁"));
      // each row holds its value and can be seen and tapped; logout is a button with a word
      int[][] rows = {{R.id.setting_avatar_layout, R.id.profile_avatarview},
          {R.id.setting_nickname_layout, R.id.setting_nickname_textview},
          {R.id.setting_callname_layout, R.id.setting_callname_textview},
          {R.id.setting_phone_bind_layout, R.id.setting_phone_bind_textview},
          {R.id.setting_email_layout, R.id.setting_email_textview},
          {R.id.setting_password_bind_layout, R.id.setting_password_bind_textview},
          {R.id.setting_address_layout, R.id.address_name_view},
          {R.id.setting_weibo_bind_layout, R.id.setting_weibo_bind_textview},
          {R.id.setting_weixin_bind_layout, R.id.setting_weixin_bind_textview}};
      // Each pair holds a row's layout id and its value view id; the value is looked up inside the
      // row, so a value view placed elsewhere in the layout fails.
      for (int[] row : rows) {
        View rowView = settings.findViewById(row[0]);
        // isShown needs the view and all its ancestors to be visible, and a height above zero
        // rules out a row laid out empty.
        assertTrue(rowView.isShown() && rowView.getHeight() > 0);
        assertTrue(rowView.findViewById(row[1]) != null);
      }
      TextView logout = settings.findViewById(R.id.setting_logout_button);
      assertTrue(logout.isShown() && logout.getHeight() > 0);
      assertEquals("退出登录", logout.getText().toString());
    }
  }

  @Test public void passwordRowSaysThePasswordIsSetWithoutShowingIt() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity settings = openSettings(run);
      // The row shows 已设置 instead of any password text.
      assertEquals("已设置", ((TextView) settings.findViewById(R.id.setting_password_bind_textview)).getText().toString());
    }
  }

  @Test public void longPressOnTheVersionShowsTheAppDetails() throws Exception {
    // AppRun.start is given an activity class name here instead of a link.
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.setting.AboutActivity")) {
      run.top().findViewById(R.id.about_version_textview).performLongClick();
      run.settle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      RecyclerView list = dialog.findViewById(R.id.list);
      // The dialog's list must hold 9 items; only the first row's text is read.
      assertEquals(9, list.getAdapter().getItemCount());
      // getChildAt(0) needs the list to have laid out at least one child during settle; its text2
      // must read "25600/2.5.6".
      assertEquals("25600/2.5.6", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }
  }

  @Test public void nicknameRowSavesTheNewNickname() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_nickname_layout);
      // A saved nickname posts update_base_info, closes the screen and shows 保存成功.
      assertTrue(screen instanceof ChangeNickNameActivity);
      type(screen, R.id.change_nickname_edittext, "园丁小王");
      save(run, screen);
      assertTrue(run.requests().contains(
          "POST open.backend.example /2/user/update_base_info.json -> POST/2/user/update_base_info.json"));
      assertTrue(screen.isFinishing());
      assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test public void tooShortNicknameIsNotSent() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_nickname_layout);
      // Two characters are rejected before sending: the too-short toast shows, no update_base_info
      // appears in the log and the screen stays open.
      type(screen, R.id.change_nickname_edittext, "ab");
      save(run, screen);
      assertEquals("用户名太短，请继续输入", ShadowToast.getTextOfLatestToast());
      assertFalse(run.requests().toString().contains("update_base_info"));
      assertFalse(screen.isFinishing());
    }
  }

  @Test public void callNameRowSavesTheCallName() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_callname_layout);
      assertTrue(screen instanceof ChangeCallNameActivity);
      // A one-character call name is accepted, unlike the two-character nickname above, and goes
      // through the same update_base_info request.
      type(screen, R.id.name_edittext, "李");
      save(run, screen);
      assertTrue(run.requests().contains(
          "POST open.backend.example /2/user/update_base_info.json -> POST/2/user/update_base_info.json"));
      assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test public void emailRowSavesTheEmailEnteredTwice() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_email_layout);
      assertTrue(screen instanceof ChangeEmailActivity);
      // The new address is typed identically into both fields.
      type(screen, R.id.change_email_new_email_edittext, "gardener@mail.example");
      type(screen, R.id.change_email_check_new_email_edittext, "gardener@mail.example");
      save(run, screen);
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/change_email.json -> POST/3/oauth2/change_email.json"));
      assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test public void passwordRowChangesThePassword() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      Activity screen = tapRow(run, openSettings(run), R.id.setting_password_bind_layout);
      assertTrue(screen instanceof ChangePasswordActivity);
      // The old password, then the new one twice; the request posts change_password.
      type(screen, R.id.change_password_old_password_edittext, "garden123");
      type(screen, R.id.change_password_new_password_edittext, "garden456");
      type(screen, R.id.change_password_check_new_password_edittext, "garden456");
      save(run, screen);
      assertTrue(run.requests().contains(
          "POST open.backend.example /3/oauth2/change_password.json -> POST/3/oauth2/change_password.json"));
      assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
  }
}
