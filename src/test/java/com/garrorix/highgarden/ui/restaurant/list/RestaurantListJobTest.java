/*
 * Opens the restaurant category link and checks the list request, a listed restaurant, the banner
 * and the area filter. It also changes the sort through the floating filter lists and checks that
 * an empty data folder shows the error layout in place of the list. The helper clickShownText
 * looks across every window, because dropdown filters open in their own windows outside the
 * activity's decor view. SearchJobTest reuses it for the same kind of filter.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestaurantListJobTest {
  /**
   * An empty folder per test, so the list request in the failure test finds no data file.
   */
  @Rule public TemporaryFolder emptyData = new TemporaryFolder();

  @Test public void categoryLinkShowsRestaurantsWithBannerAndFilters() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/category")) {
      assertTrue(run.top() instanceof RestaurantListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /restaurant/v1/restaurant/list.json -> GET/restaurant/v1/restaurant/list.json"));
      assertTrue(run.texts().contains("松间小馆"));
      assertTrue(run.texts().contains("周末早午餐"));
      assertTrue(run.texts().contains("静安区"));
    }
  }

  @Test public void sortFilterReloadsTheListSorted() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/category")) {
      // The sort label opens a dropdown; picking the distance option reloads the list, and the
      // answering file carries sort=2.
      clickShownText("智能排序");
      run.settle();
      clickShownText("离我最近");
      run.settle();
      assertTrue(run.requests().contains(
          "GET open.backend.example /restaurant/v1/restaurant/list.json -> GET/restaurant/v1/restaurant/list?sort=2.json"));
      assertTrue(run.texts().contains("离我最近"));
    }
  }

  @Test public void failedListRequestShowsTheErrorView() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/category", emptyData.getRoot())) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
      // The list is hidden, not just empty, while the error layout shows.
      assertEquals(View.GONE, run.top().findViewById(R.id.recycler_view).getVisibility());
    }
  }

  /** Clicks the clicking ancestor of a shown text in any window (the filter lists float in their own). */
  public static void clickShownText(String text) {
    // Every root view registered with the window manager is searched, popups included; the first
    // root that contains a match wins.
    for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
      View found = find(WindowManagerGlobal.getInstance().getRootView(name), text);
      if (found != null) {
        // Labels usually sit inside a clickable row, so the search climbs parents until one has a
        // click listener. The text must have such an ancestor.
        while (!found.hasOnClickListeners()) {
          found = (View) found.getParent();
        }
        found.performClick();
        return;
      }
    }
    // Fails the test when no window shows the text, instead of silently clicking nothing.
    throw new AssertionError("no shown text " + text);
  }

  private static View find(View view, String text) {
    // contentEquals compares the characters of any CharSequence, so styled text still matches.
    // Views that are not shown are skipped, so a copy of the label inside a hidden panel is never
    // picked.
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      // Depth-first search in child order; the first match found is returned.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
