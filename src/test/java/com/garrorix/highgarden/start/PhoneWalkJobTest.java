/*
 * Walks the app by simulated finger taps on a small portrait phone. open finds a word in the front
 * window, taps it and checks the simple class name of the activity then on top; back presses back
 * on the top activity and settles. Before every tap, touch runs checkControls over the current
 * window and uses hit to prove the tap point lands on the intended control, so a covered or
 * misplaced control fails the walk. window prefers a showing dialog, so taps and checks go to
 * whatever is in front.
 */
package com.garrorix.highgarden.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.cart.LoggedInUser;
import com.garrorix.highgarden.ui.home.ScreenTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the first screen, by touch, on a phone of 360 by 740 dp: each step touches a word on the screen
 * where a user sees it and checks what opens; every control on each screen passed has a size (1 dp at least) and
 * lies on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xxhdpi")
public class PhoneWalkJobTest {

  @Test public void eachWayInFromTheStartIsReachedByTouch() throws Exception {
    try (AppRun run = AppRun.start("")) {
      open(run, "选择城市", "ChannelListActivity");
      back(run);
      open(run, "全部分类", "LocalCategoryActivity");
      back(run);
      open(run, "新人礼包", "NewUserActivity");
      back(run);
      // The search action is found by id rather than by a word, then tapped the same way.
      touch(run, run.top().findViewById(R.id.action_search));
      assertEquals("SearchActivity", run.top().getClass().getSimpleName());
      back(run);
      open(run, "分类", "HomeActivity");
      open(run, "火锅", "CategoryProductListActivity");
      back(run);
      open(run, "本地人", "HomeActivity");
      open(run, "达人文章", "LocalManListActivity");
      back(run);
      open(run, "购物车", "HomeActivity");
      // For a logged-out user this tab leads to LoginActivity; the two backs below return through
      // it to Home.
      open(run, "我的", "LoginActivity");
      open(run, "账号密码登录", "AccountLoginActivity");
      back(run);
      back(run);
      // The settings steps start from the my-tab link opened through LoggedInUser.open rather than
      // by touch.
      LoggedInUser.open(run, "enjoyapp://homepage?tab=my");
      open(run, "设置", "AppSettingsActivity");
      open(run, "账号设置", "SettingActivity");
      // Touching logout keeps SettingActivity on top and shows a dialog; window then returns the
      // dialog's decor, so the last checkControls covers the dialog's controls.
      open(run, "退出登录", "SettingActivity");
      assertTrue("the logout question shows", ShadowDialog.getLatestDialog().isShowing());
      checkControls(window(run.top()));
    }
  }

  private static void open(AppRun run, String word, String screen) throws Exception {
    View root = window(run.top());
    View text = ScreenTaps.find(root, word);
    assertNotNull("no '" + word + "' on " + run.top().getClass().getSimpleName(), text);
    touch(run, text);
    assertEquals("after touching '" + word + "'", screen, run.top().getClass().getSimpleName());
  }

  private static void back(AppRun run) throws Exception {
    run.top().onBackPressed();
    run.settle();
  }

  /** Touches the view where it shows, as a finger would, and settles; the control under it must take the touch. */
  private static void touch(AppRun run, View view) throws Exception {
    View root = window(run.top());
    checkControls(root);
    View control = view;
    // A word's text view is often not clickable itself, so the target is its nearest clickable
    // ancestor; if there is none, the climb stops at the view whose parent is not a View.
    while (!control.isClickable() && control.getParent() instanceof View) {
      control = (View) control.getParent();
    }
    int[] at = new int[2];
    control.getLocationOnScreen(at);
    // The tap goes to the control's centre on screen: a control at (100, 200) of 80 by 40 px is
    // touched at (140, 220).
    float x = at[0] + control.getWidth() / 2f;
    float y = at[1] + control.getHeight() / 2f;
    assertEquals("the touch on " + describe(view) + " goes to", control, hit(root, x, y));
    int[] rootAt = new int[2];
    root.getLocationOnScreen(rootAt);
    long now = SystemClock.uptimeMillis();
    // Events go to the root in its own coordinates, so the root's screen offset is subtracted;
    // down and up land on the same point 50 ms apart, as a short tap.
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - rootAt[0], y - rootAt[1], 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - rootAt[0], y - rootAt[1], 0));
    // Idling the main looper runs the click and anything it posts before settle.
    shadowOf(Looper.getMainLooper()).idle();
    run.settle();
  }

  /** Each visible control has a size, and one outside a scrolling list lies inside the window. */
  private static void checkControls(View v) {
    // An invisible or gone view hides its whole subtree, so its children are not checked either.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v.hasOnClickListeners() || v.isClickable()) {
      String name = describe(v);
      // The minimum is one dp in pixels: at xxhdpi the density is 3, so each side needs at least 3
      // px.
      float dp = v.getResources().getDisplayMetrics().density;
      assertTrue(name + " is 0 px (under 1 dp)", v.getWidth() >= dp && v.getHeight() >= dp);
      // A control inside a scrolling container may lie outside the window until it is scrolled to,
      // so only the other controls must fit inside the root's rectangle.
      if (!scrolls(v)) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        Rect window = new Rect(rootAt[0], rootAt[1], rootAt[0] + root.getWidth(), rootAt[1] + root.getHeight());
        assertTrue(name + " is off the screen",
            window.contains(new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight())));
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        checkControls(((ViewGroup) v).getChildAt(i));
      }
    }
  }

  private static boolean scrolls(View v) {
    for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
      if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView
          || p instanceof ViewPager) {
        return true;
      }
    }
    return false;
  }

  /** The window a touch goes to: a showing dialog's, else the activity's. */
  private static View window(Activity top) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // getLatestDialog can still return a dismissed dialog, so isShowing decides.
    return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
  }

  /** The view that a touch at (x, y) goes to: the topmost clickable view under it. */
  private static View hit(View v, float x, float y) {
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    // Bounds are half-open: a point on the right or bottom edge is outside the view.
    if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
      return null;
    }
    if (v instanceof ViewGroup) {
      // Children are tried last to first, because later children draw over earlier ones; the group
      // itself counts only when no child takes the point.
      for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
        View child = hit(((ViewGroup) v).getChildAt(i), x, y);
        if (child != null) {
          return child;
        }
      }
    }
    return v.isClickable() ? v : null;
  }

  private static String describe(View v) {
    // Gives the class name, then #entry name when the view has an id, then the quoted text for a
    // TextView.
    String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
    return v.getClass().getSimpleName() + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
  }
}
