/*
 * Exercises the search screen through its links. Hot words and typed suggestions run a search. A
 * searched word joins the history and clearing the history removes it. A hot word carrying a link
 * opens that link. Result links fill each column's tab, and scrolling to the end requests the next
 * page. An empty local result shows a tip whose link switches to the express tab. A sort change
 * reloads the tab. Text shared to the dispatcher is searched by its first fifteen characters. Two
 * tests write their own result bodies into a per-test data folder. The local helpers search only
 * the top activity's window and, unlike RestaurantListJobTest's helper, also match hidden text.
 */
package com.garrorix.highgarden.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListJobTest;
import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListActivity;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchJobTest {
  /**
   * A fresh folder per test holds the hand-written result bodies.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void hotWordSearchesShowsResultTabsAndJoinsTheHistoryWhichClears() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search")) {
      assertTrue(run.top() instanceof SearchActivity);
      assertTrue(run.texts().contains("咖啡"));
      // The hot word's label sits inside a clickable item; clickText climbs to that item and taps
      // it.
      clickText(run.top().getWindow().getDecorView(), "火锅");
      run.settle();
      assertTrue(run.texts().contains("本地餐厅"));
      assertTrue(run.texts().contains("全国送"));
      assertTrue(run.texts().contains("老灶火锅"));
      run.top().findViewById(R.id.clean_btn).performClick();
      run.settle();
      // Clearing the search bar returns to the start page, where the word now appears twice: once
      // as a hot word and once in the history.
      assertEquals(2, Collections.frequency(run.texts(), "火锅"));
      run.top().findViewById(R.id.clear_search_history).performClick();
      run.settle();
      // After the history is cleared, only the hot word is left.
      assertEquals(1, Collections.frequency(run.texts(), "火锅"));
    }
  }

  @Test public void typedWordShowsSuggestionsThatSearch() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search")) {
      ((EditText) run.top().findViewById(R.id.search_bar)).setText("火锅");
      run.settle();
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/search/auto.json -> GET/hub/home/v1/search/auto.json"));
      // Tapping a suggestion searches it, so the suggestion text and a matching restaurant show as
      // the result.
      clickText(run.top().getWindow().getDecorView(), "火锅自助");
      run.settle();
      assertTrue(run.texts().contains("火锅自助"));
      assertTrue(run.texts().contains("老灶火锅"));
    }
  }

  @Test public void hotWordWithALinkOpensThatLink() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search")) {
      clickText(run.top().getWindow().getDecorView(), "周末早午餐");
      run.settle();
      // A hot word that carries a link opens that link's screen instead of searching.
      assertTrue(run.top() instanceof NewRestaurantListActivity);
    }
  }

  @Test public void afterALinkedHotWordTypingStillShowsSuggestions() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search")) {
      clickText(run.top().getWindow().getDecorView(), "周末早午餐");
      run.settle();
      // Back returns to the search screen. Typing must still request suggestions after the linked
      // hot word has left and come back.
      run.top().onBackPressed();
      assertTrue(run.top() instanceof SearchActivity);
      ((EditText) run.top().findViewById(R.id.search_bar)).setText("火锅");
      run.settle();
      assertTrue(run.texts().contains("火锅自助"));
    }
  }

  @Test public void resultLinkShowsEachColumnsResults() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search/result?keyword=hotpot")) {
      assertTrue(run.top() instanceof SearchActivity);
      assertTrue(run.texts().contains("hotpot"));
      assertTrue(run.texts().contains("老灶火锅"));
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/search/result.json -> GET/hub/home/v1/search/result?type=express.json"));
    }
  }

  @Test public void scrollingToTheEndLoadsTheNextPage() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search/result?keyword=more")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // Scrolling to the last item triggers the load-more request. Its file carries page=1 for the
      // same keyword and the local type.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.requests().contains("GET open.backend.example /hub/home/v1/search/result.json"
          + " -> GET/hub/home/v1/search/result?keyword=more&type=local&page=1.json"));
      ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(5, 0);
      run.settle();
      assertTrue(run.texts().contains("潮汕牛肉火锅"));
    }
  }

  @Test public void emptyLocalResultShowsItsTipWhoseLinkOpensTheExpressTab() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search/result?keyword=nothing")) {
      assertTrue(run.texts().contains("本地没有找到相关餐厅"));
      TextView tip = (TextView) find(run.top().getWindow().getDecorView(), "点击这里  看看全国送");
      ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
      run.settle();
      // Index 1 is the second page of the pager, the express tab.
      assertEquals(1, ((ViewPager) run.top().findViewById(R.id.view_pager)).getCurrentItem());
    }
  }

  @Test public void localResultWithoutAListStopsLoading() throws Exception {
    // The local result body has empty conditions and no list at all. The screen must still show
    // the recycler and hide the loading bar, rather than wait for items.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/search/result?keyword=nolist&type=local.json",
        "{\"type\": \"common\", \"conditions\": {\"area\": [], \"sort\": []}}");
    try (AppRun run = AppRun.start("enjoyapp://product/search/result?keyword=nolist", data)) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.recycler_view).getVisibility());
      assertTrue(!run.top().findViewById(R.id.loading_bar).isShown());
    }
  }

  @Test public void sortFilterReloadsTheTabSorted() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/search/result?keyword=hotpot")) {
      // The sort dropdown floats in its own window, so the helper that searches every window is
      // used. Picking the distance option requests sort=2 for the local tab.
      RestaurantListJobTest.clickShownText("智能排序");
      run.settle();
      RestaurantListJobTest.clickShownText("离我最近");
      run.settle();
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/search/result.json -> GET/hub/home/v1/search/result?type=local&sort=2.json"));
      assertTrue(run.texts().contains("巷口串串"));
    }
  }

  @Test public void sortedShopProductShowsItsAreaWithoutTheExpressIcon() throws Exception {
    String sort = "\"sort\": [{\"id\": 1, \"name\": \"智能排序\", \"alias\": \"default\"},"
        + " {\"id\": 2, \"name\": \"离我最近\", \"alias\": \"distance\"}]";
    // "50%d" turns into product ids 501 and 502. With the arguments 1, "红茶礼盒", 1, "", format gives
    // product_type 1 and an empty area; with 2, "红茶下午茶", 0, "静安区", it gives product_type 0 and
    // that area.
    String product = "{\"style\": \"product\", \"data\": {\"product_id\": 50%d, \"short_name\": \"%s\","
        + " \"price\": 6800, \"product_type\": %d, \"area\": \"%s\", \"distance\": 300, \"sell_state\": 1}}";
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/search/result?keyword=tea&type=local.json",
        "{\"type\": \"common\", \"conditions\": {\"area\": [], " + sort + "}, \"list\": ["
            + String.format(product, 1, "红茶礼盒", 1, "") + "]}");
    // The second body is written into the same folder, so the reload after the sort change finds
    // its own file beside the first.
    AreaTestData.with(data, "GET/hub/home/v1/search/result?keyword=tea&type=local&sort=2.json",
        "{\"type\": \"common\", \"conditions\": {\"area\": [], " + sort + "}, \"list\": ["
            + String.format(product, 2, "红茶下午茶", 0, "静安区") + "]}");
    try (AppRun run = AppRun.start("enjoyapp://product/search/result?keyword=tea", data)) {
      // The type-1 product with an empty area shows the express label in the address view.
      assertEquals(R.id.text_address, find(run.top().getWindow().getDecorView(), "快递").getId());
      RestaurantListJobTest.clickShownText("智能排序");
      run.settle();
      RestaurantListJobTest.clickShownText("离我最近");
      run.settle();
      TextView area = (TextView) find(run.top().getWindow().getDecorView(), "静安区");
      assertEquals(R.id.text_address, area.getId());
      // Index 0 of the compound drawables is the left one. After the sort, the type-0 product
      // shows its area without that icon.
      assertEquals(null, area.getCompoundDrawables()[0]);
    }
  }

  @Test public void sharedTextSearchesItsFirstFifteenCharacters() throws Exception {
    // The dispatcher starts first, then receives the share as a second explicit intent addressed
    // to it.
    try (AppRun run = AppRun.start("com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity")) {
      Intent share = new Intent(Intent.ACTION_SEND)
          .setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, "周末想吃的火锅店推荐给你看看吧朋友们")
          .setClassName(RuntimeEnvironment.getApplication(),
              "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity");
      run.startActivity(share);
      assertTrue(run.top() instanceof SearchActivity);
      // The shared text has 18 characters; the shown keyword is its first 15, and a search result
      // for it binds below.
      assertTrue(run.texts().contains("周末想吃的火锅店推荐给你看看吧"));
      assertTrue(run.texts().contains("老灶火锅"));
    }
  }

  /** Clicks the nearest clicking ancestor of the visible text. */
  private static void clickText(View view, String text) {
    // The text must exist in the tree and have a clicking ancestor; the climb goes up one parent
    // at a time to the first view with a click listener.
    View found = find(view, text);
    while (!found.hasOnClickListeners()) {
      found = (View) found.getParent();
    }
    found.performClick();
  }

  private static View find(View view, String text) {
    // No isShown check here, so a hidden TextView with the same text can match before a shown one;
    // the first match in depth-first child order wins.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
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
