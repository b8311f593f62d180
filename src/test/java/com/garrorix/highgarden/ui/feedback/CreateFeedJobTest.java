/*
 * Drives the order feedback editor end to end through AppRun, starting each test from the feedback
 * link. Every test that needs the editor first stores a user and reopens the link through
 * loginAndOpen; the logged-out test stops at the login screen. The helpers rateAll and submit act
 * on the editor's score rows and toolbar menu. After each action, run.settle() lets the queued UI
 * work and requests finish before assertions read run.texts() or run.requests(). The h1000dp
 * qualifier lays the editor out on a screen 1000 dp tall.
 */
package com.garrorix.highgarden.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.garrorix.android.cache.DiskCacheProvider;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1000dp")
public class CreateFeedJobTest {
  /**
   * Feedback link for order 5 and sub-product 11, carrying the product name and a price of 9900
   * that the editor header shows as 单价：99 元, so the price is divided by 100 for display.
   */
  public static final String LINK = "enjoyapp://order/feedback?order_id=5&sub_product_id=11"
      + "&product_name=%E7%89%9B%E6%8E%92%E5%A5%97%E9%A4%90&product_price=9900";
  /**
   * Exact request-log line recorded when the editor posts: method, host and path, then after the
   * arrow what answered it. Tests match it with contains, so a change to the create path must
   * change this string too.
   */
  public static final String CREATE = "POST open.backend.example /feedback/v1/feedback/create.json -> POST/feedback/v1/feedback/create.json";

  /** Logs in through the app's account store, then opens the link again as the system would. */
  public static void loginAndOpen(AppRun run, String link) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Writes user 7 with token-7 into a UserSession built over a disk cache and the package-named
    // private preferences, so the app finds a logged-in user when the link is routed again.
    new UserSession(app, new DiskCacheProvider(app, 20700, new Gson()),
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE))
        .setUserState(new UserCredential(7, "token-7"));
    // Setting the class name sends the VIEW intent straight to the link dispatcher activity, which
    // routes the link again now that a user is stored; the tests then read the editor from
    // run.top().
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(app, "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
  }

  /** Gives every score row of the editor the given number of stars. */
  public static void rateAll(Activity editor, int stars) {
    // Each child of score_layout is one score row whose feed_rating_view gets the same star count.
    ViewGroup scores = editor.findViewById(R.id.score_layout);
    for (int i = 0; i < scores.getChildCount(); i++) {
      ((RatingBar) scores.getChildAt(i).findViewById(R.id.feed_rating_view)).setRating(stars);
    }
  }

  /**
   * Fires the post menu item through the toolbar's menu, as a tap on it would, then settles so the
   * request, toast or dialog exist before the caller asserts.
   */
  public static void submit(AppRun run, Activity editor) throws Exception {
    ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_post_feed, 0);
    run.settle();
  }

  /**
   * With no stored user, the link never reaches the editor: the screen on top is the login
   * activity.
   */
  @Test public void withoutLoginTheLinkOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test public void ratedFeedbackWithTextIsPostedAndTheEditorCloses() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      loginAndOpen(run, LINK);
      Activity editor = run.top();
      assertTrue(editor instanceof CreateFeedActivity);
      // Header texts come from the link (name and price 9900 shown as 99 元); 口味 and 服务 are the
      // titles of the score rows.
      assertTrue(run.texts().containsAll(java.util.Arrays.asList("牛排套餐", "单价：99 元", "口味", "服务")));

      // Five stars on every row makes the editor offer the tag choices asserted after settle.
      rateAll(editor, 5);
      run.settle();
      assertTrue(run.texts().containsAll(java.util.Arrays.asList("超赞", "好吃", "分量足", "服务周到")));
      ((EditText) editor.findViewById(R.id.edit_feed)).setText("牛排很嫩");
      submit(run, editor);

      // The post is checked by its log line; only after the latest dialog is dismissed does the
      // editor finish with RESULT_OK.
      assertTrue(run.requests().contains(CREATE));
      ShadowDialog.getLatestDialog().dismiss();
      run.settle();
      assertTrue(editor.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
  }

  /**
   * Four stars with no text and no chosen tag is refused before any request: no create line, the
   * hint toast, and the editor stays open.
   */
  @Test public void ratedFeedbackWithoutTextOrTagIsNotPosted() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      loginAndOpen(run, LINK);
      Activity editor = run.top();
      rateAll(editor, 4);
      submit(run, editor);

      assertFalse(run.requests().contains(CREATE));
      assertEquals("评价提示", ShadowToast.getTextOfLatestToast());
      assertFalse(editor.isFinishing());
    }
  }

  @Test public void theAddTagButtonIsReportedWhereItShowsAndGoesWhenTheFeedbackTurnsInvalid() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      loginAndOpen(run, LINK);
      Activity editor = run.top();
      RecyclerView.Adapter<?> tags = ((RecyclerView) editor.findViewById(R.id.recycler_view)).getAdapter();
      // One-element array so the anonymous observer can store the last insert position for the
      // test to read.
      int[] lastInsert = {-1};
      // Registered before the rating changes so it sees the insert of the add-tag item.
      tags.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override public void onItemRangeInserted(int positionStart, int itemCount) {
          lastInsert[0] = positionStart;
        }
      });
      ((EditText) editor.findViewById(R.id.edit_feed)).setText("牛排很嫩");
      rateAll(editor, 5);
      run.settle();
      assertTrue(run.texts().contains("+ 新标签"));
      // The add-tag item goes in at the last position: with 5 items after the insert,
      // positionStart is 4.
      assertEquals(tags.getItemCount() - 1, lastInsert[0]);

      ((EditText) editor.findViewById(R.id.edit_feed)).setText("");
      // Empty text plus four stars makes the feedback invalid again, as in the previous test, and
      // the add-tag item must go.
      rateAll(editor, 4);
      run.settle();
      assertFalse(run.texts().contains("+ 新标签"));
    }
  }

  @Test public void aFailedOptionsRequestShowsTheErrorView() throws Exception {
    // A fresh empty temporary folder as the data source leaves the options request unanswered, so
    // the editor shows its network error layout.
    try (AppRun run = AppRun.start(LINK, java.nio.file.Files.createTempDirectory("no-data").toFile())) {
      loginAndOpen(run, LINK);
      assertEquals(android.view.View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }
}
