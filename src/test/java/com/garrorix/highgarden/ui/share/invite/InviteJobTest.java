package com.garrorix.highgarden.ui.share.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.share.achievement.AchievementActivity;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InviteJobTest {

  @Test public void inviteLinkShowsTheUsersCodeAndAwards() throws Exception {
    try (AppRun run = loggedInInvite()) {
      assertTrue(run.chain().toString(), run.top() instanceof InviteActivity);
      assertTrue(run.texts().toString(), run.texts().contains("GARDEN7"));
      assertTrue(run.texts().toString(), run.texts().contains("邀请好友各得20元"));
      // The detail request must be answered from its own data file, the one whose content the code
      // and award checks above rely on.
      assertTrue(run.requests().contains("GET open.backend.example /meereen/v1/invitation_code/detail.json -> GET/meereen/v1/invitation_code/detail.json"));
    }
  }

  @Test public void historyListsTheInvitedFriends() throws Exception {
    try (AppRun run = loggedInInvite()) {
      // Clicking the rule text opens AchievementActivity, which loads the invitation history list.
      seeable(run, R.id.text_invite_rule).performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof AchievementActivity);
      assertTrue(run.texts().toString(), run.texts().contains("小满"));
      assertTrue(run.requests().contains("GET open.backend.example /meereen/v1/invitation_history/list.json -> GET/meereen/v1/invitation_history/list.json"));
    }
  }

  /** Every link of the screen's column can be scrolled to and has a size; the code link opens the code editor. */
  @Test public void everyLinkIsReachableAndEditCodeOpensTheEditor() throws Exception {
    try (AppRun run = loggedInInvite()) {
      // These two are only checked for reachability; their clicks are not tested.
      for (int id : new int[] {R.id.image_banner, R.id.text_activity_rule}) {
        seeable(run, id);
      }
      seeable(run, R.id.text_edit_share_code).performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof com.garrorix.highgarden.ui.setting.ModifyCodeActivity);
    }
  }

  /** Scrolls the screen's column to the view and checks that it then shows with a size. */
  private static android.view.View seeable(AppRun run, int id) {
    // The view must be on the top activity; an unknown id makes getTop throw NullPointerException.
    android.view.View view = run.top().findViewById(id);
    ((android.widget.ScrollView) run.top().findViewById(R.id.container_invite)).scrollTo(0, view.getTop());
    // getGlobalVisibleRect returns true only if some part of the view lies inside the visible
    // window after the scroll, which isShown alone does not check.
    assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect()));
    return view;
  }

  /** The share sheet's "other" channel hands the invitation text to the system's share chooser. */
  @Test public void shareToOtherAppsSendsTheInvitationText() throws Exception {
    try (AppRun run = loggedInInvite()) {
      seeable(run, R.id.text_invite_friend).performClick();
      run.settle();
      // The share sheet is the latest dialog, and its labels are searched from its window's decor
      // view.
      android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      row(sheet.getWindow().getDecorView(), "其他").performClick();
      run.settle();
      // getNextStartedActivity returns the intent the app asked to start without launching it; the
      // chooser carries the real send intent in EXTRA_INTENT.
      Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      // The extras are the failure message, so a missing text shows what was sent instead.
      assertTrue(String.valueOf(send.getExtras()), send.getStringExtra(Intent.EXTRA_TEXT).contains("GARDEN7"));
    }
  }

  /**
   * Depth-first search that returns the first TextView whose whole text equals the label, visiting
   * children in order; contentEquals compares the characters of the CharSequence. It returns null
   * when nothing matches, and the caller's performClick then throws NullPointerException.
   */
  private static android.view.View row(android.view.View view, String text) {
    if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
      return view;
    }
    // The ViewGroup check in the condition ends the loop at once for a view that has no children.
    for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
      android.view.View found = row(((android.view.ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Sharing to Weibo before the account is bound to Weibo first opens the Weibo binding screen. */
  @Test public void weiboShareWithoutWeiboBindingOpensTheBinding() throws Exception {
    try (AppRun run = loggedInInvite()) {
      seeable(run, R.id.text_invite_friend).performClick();
      run.settle();
      // The planted session holds no Weibo binding, so choosing 微博 opens SinaBindActivity instead
      // of sharing.
      row(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微博").performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof com.garrorix.highgarden.core.sns.SinaBindActivity);
    }
  }

  /** A share whose content cannot be built (the thumbnail fails to load) closes the progress dialog and reports a failure. */
  @Test public void failedShareClosesTheProgressDialogAndReportsTheFailure() throws Exception {
    try (AppRun run = loggedInInvite()) {
      final List<Boolean> results = new ArrayList<>();
      // A dynamic proxy for the ShareContent interface whose every method throws, so any attempt
      // to build the share content fails.
      ShareContent failing = (ShareContent) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] {ShareContent.class}, (proxy, method, args) -> {
            throw new IOException("Can't load bitmap for WeChat");
          });
      ((InviteActivity) run.top()).shareManager.shareWithCallback(failing, ShareType.OTHERS,
          (success, target) -> results.add(success));
      run.settle();
      assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
      // Exactly one callback, with false; a second call or a success would change the list.
      assertEquals(Collections.singletonList(false), results);
    }
  }

  /** A signed-in user (the session the login screen stores) opens the invite link. */
  private static AppRun loggedInInvite() throws Exception {
    // An unknown link only gets the app running; the screen it lands on is not used.
    AppRun run = AppRun.start("enjoyapp://no/such/page");
    Application app = RuntimeEnvironment.getApplication();
    // Mode 0 is MODE_PRIVATE on the file named after the package; commit writes synchronously, so
    // the session is stored before the invite link is dispatched.
    app.getSharedPreferences(app.getPackageName(), 0).edit().putLong("winterfell", 7L).putString("ice", "token-7").commit();
    // The AppRun that startActivity returns is handed to the caller, whose try-with-resources
    // closes it.
    return run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/invite"))
        .setClassName(app, EnjoyLinkDispatcherActivity.class.getName()));
  }
}
