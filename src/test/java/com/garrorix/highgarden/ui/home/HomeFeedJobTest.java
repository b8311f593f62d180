/*
 * Exercises the home activity's featured feed and the pages it opens, starting AppRun either with
 * the activity's class name or with a homepage/category link. Tests that need a different home
 * answer pass AppRun.start a folder from AreaTestData.with, built in a fresh TemporaryFolder with
 * the given JSON for the named request file. To force a failure, they pass a copy made by
 * TestData.copyWithout that leaves that answer out. Each section in those answers has an id, a
 * style naming its kind and data holding its tabs. Several tests check that a section with an
 * empty tabs array leaves the rest of the feed showing. page() reads the fragment in
 * content_layout, which is how tests tell which page a link stacked over the feed.
 */
package com.garrorix.highgarden.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.category.LocalCategoryActivity;
import com.garrorix.highgarden.ui.channel.ChannelListActivity;
import com.garrorix.highgarden.ui.search.SearchActivity;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The featured tab (home feed), its sub-pages and its toolbar. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFeedJobTest {
  /**
   * Gives each test its own folder, removed afterwards, so data written by one test never reaches
   * another.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void featuredTabShowsTheHomePageAndItsEntrancesOpenTheirLinks() throws Exception {
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity")) {
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/home/page.json -> GET/hub/home/v1/home/page.json"));
      // 逛一逛 is the title of a text_entrance section; tapping its 全部分类 tab follows that tab's
      // enjoy_url to the local category screen, whose data includes 火锅.
      assertTrue(run.texts().contains("逛一逛"));
      ScreenTaps.tapText(run, "全部分类");
      assertTrue(run.top() instanceof LocalCategoryActivity);
      assertTrue(run.texts().contains("火锅"));
    }
  }

  @Test public void anEmptyHomePageShowsTheEmptyView() throws Exception {
    // An answer of [] has no sections at all, so the empty view shows and no entrance title does.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/home/page.json", "[]");
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", data)) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.empty_view).getVisibility());
      assertTrue(!run.texts().contains("逛一逛"));
    }
  }

  @Test public void anIconEntranceWithoutTabsLeavesTheFeedShown() throws Exception {
    // An icon_entrance section with an empty tabs array comes first, then a text entrance; the
    // feed must still show the text entrance's title.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/home/page.json",
        "[{\"id\": 3, \"style\": \"icon_entrance\", \"data\": {\"tabs\": []}},"
            + " {\"id\": 2, \"style\": \"text_entrance\", \"data\": {\"group_section\": {\"title\": \"逛一逛\"},"
            + " \"tabs\": [{\"title\": \"全部分类\", \"enjoy_url\": \"enjoyapp://categories?city_id=1\"}]}}]");
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", data)) {
      assertTrue(run.texts().contains("逛一逛"));
    }
  }

  @Test public void cityButtonOpensTheCityPicker() throws Exception {
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity")) {
      ((View) run.top().findViewById(R.id.change_city_view).getParent()).performClick();
      run.settle();
      assertTrue(run.top() instanceof ChannelListActivity);
    }
  }

  @Test public void searchButtonShowsItsIconAndOpensSearch() throws Exception {
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity")) {
      ImageView search = run.top().findViewById(R.id.action_search);
      // isShown, a positive height and a non-null drawable together check that the icon is
      // actually drawn, not only present in the layout.
      assertTrue(search.isShown() && search.getHeight() > 0 && search.getDrawable() != null);
      search.performClick();
      run.settle();
      assertTrue(run.top() instanceof SearchActivity);
    }
  }

  @Test public void featuredPageLinkStacksTheFeaturedPageOverTheFeed() throws Exception {
    // Home first, where the user allows location; then the featured page's link
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity")) {
      // The featured link (type=107) goes to the dispatcher over the running home; page() must
      // then find a HomeFeaturedFragment in content_layout, filled from the home/tab.json answer.
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://homepage/category?type=107&app_bar_title=精选"))
          .setClassName(run.top(), "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      assertTrue(page(run) instanceof HomeFeaturedFragment);
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/home/tab.json -> GET/hub/home/v1/home/tab.json"));
      assertTrue(run.texts().contains("精品咖啡"));
      assertTrue(run.texts().contains("附近好店"));
    }
  }

  @Test public void theFeaturedPageShowsItsSectionsOnceAfterARotation() throws Exception {
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity")) {
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://homepage/category?type=107&app_bar_title=精选"))
          .setClassName(run.top(), "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      // recreate() rebuilds the activity as a rotation does and settle() lets the restored
      // fragment reload.
      run.top().recreate();
      run.settle();
      // the restored page gets the kept sections and then its reload
      for (Fragment f : ((FragmentActivity) run.top()).getSupportFragmentManager().getFragments()) {
        if (f instanceof HomeFeaturedFragment) {
          RecyclerView sections = f.getView().findViewById(R.id.headerRecyclerView);
          // One adapter item and one item decoration: a reload that appended its sections or added
          // its decoration again would make these counts 2.
          assertEquals(1, sections.getAdapter().getItemCount());
          assertEquals(1, sections.getItemDecorationCount());
        }
      }
    }
  }

  @Test public void categoryPageLinkStacksACategoryPageOverTheFeed() throws Exception {
    // Started straight from the category link with type=5, so the first screen already holds a
    // HomeCategoryFragment in content_layout.
    try (AppRun run = AppRun.start("enjoyapp://homepage/category?type=5&app_bar_title=本地")) {
      assertTrue(page(run) instanceof HomeCategoryFragment);
      assertTrue(run.texts().contains("精品咖啡"));
    }
  }

  @Test public void aFailedHomePageShowsRetry() throws Exception {
    // The data copy lacks home/page.json, so the home request fails and the retry layout with 点击重试
    // shows.
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity",
        TestData.copyWithout(folder.newFolder("data"), "GET/hub/home/v1/home/page.json"))) {
      assertTrue(run.top().findViewById(R.id.network_error_layout).isShown() && run.texts().contains("点击重试"));
    }
  }

  @Test public void aFailedCategoryPageShowsRetryNotTheSpinner() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://homepage/category?type=5&app_bar_title=本地",
        TestData.copyWithout(folder.newFolder("data"), "GET/hub/home/v1/home/tab.json"))) {
      View category = page(run).getView();
      assertTrue(category.findViewById(R.id.network_error_layout).isShown() && run.texts().contains("点击重试"));
      // The loading bar must be GONE once the failure shows, so no spinner stays over the retry
      // view.
      assertEquals(View.GONE, category.findViewById(R.id.loading_bar).getVisibility());
    }
  }

  @Test public void aCategoryEntranceWithoutTabsLeavesTheFeedShown() throws Exception {
    // Same shape as the icon entrance case: a category_entrance section with empty tabs must not
    // keep the text entrance below it from showing.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/home/page.json",
        "[{\"id\": 4, \"style\": \"category_entrance\", \"data\": {\"tabs\": []}},"
            + " {\"id\": 2, \"style\": \"text_entrance\", \"data\": {\"group_section\": {\"title\": \"逛一逛\"},"
            + " \"tabs\": [{\"title\": \"全部分类\", \"enjoy_url\": \"enjoyapp://categories?city_id=1\"}]}}]");
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", data)) {
      assertTrue(run.texts().contains("逛一逛"));
    }
  }

  @Test public void aContentSectionShowsItsCommonAndSpecialTabs() throws Exception {
    // One content section with two tabs, one with special false and one with special true; both
    // titles must render.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/home/page.json",
        "[{\"id\": 5, \"style\": \"rule_group_multiple_content_top\", \"data\": {\"group_section\": {\"title\": \"好店推荐\"},"
            + " \"tabs\": [{\"title\": \"本地美食\", \"special\": false, \"enjoy_url\": \"enjoyapp://categories?city_id=1\"},"
            + " {\"title\": \"新人礼包\", \"special\": true, \"enjoy_url\": \"enjoyapp://categories?city_id=1\"}]}}]");
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", data)) {
      assertTrue(run.texts().contains("本地美食") && run.texts().contains("新人礼包"));
    }
  }

  @Test public void aWineTopicOpensItsOwnFirstTabAfterALaterTopicIsShown() throws Exception {
    // Two wine_topic sections, each with one tab and its own enjoy_url: the first goes to
    // categories, the second to the new-user area.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/home/page.json",
        "[{\"id\": 6, \"style\": \"wine_topic\", \"data\": {\"tabs\": [{\"title\": \"红酒专场\", \"desc\": \"\", \"tag\": \"\","
            + " \"enjoy_url_text\": \"\", \"background_url\": \"\", \"enjoy_url\": \"enjoyapp://categories?city_id=1\"}]}},"
            + " {\"id\": 7, \"style\": \"wine_topic\", \"data\": {\"tabs\": [{\"title\": \"白酒专场\", \"desc\": \"\", \"tag\": \"\","
            + " \"enjoy_url_text\": \"\", \"background_url\": \"\", \"enjoy_url\": \"enjoyapp://user/newuser?type=new_user_area\"}]}}]");
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", data)) {
      RecyclerView list = run.top().findViewById(R.id.list);
      // Scrolling 500 px brings the second topic into view so its holder is bound after the first
      // one.
      list.scrollBy(0, 500);
      run.settle();
      assertTrue(run.texts().contains("白酒专场"));
      // A click on position 0 must follow the first topic's link to LocalCategoryActivity even
      // though the second topic was bound last.
      list.findViewHolderForAdapterPosition(0).itemView.performClick();
      run.settle();
      assertTrue(run.top() instanceof LocalCategoryActivity);
    }
  }

  @Test public void aWineTopicWithoutTabsLeavesTheFeedShownAndOpensNothing() throws Exception {
    // The wine topic at position 1 has an empty tabs array; clicking it must leave HomeActivity on
    // top.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/home/page.json",
        "[{\"id\": 2, \"style\": \"text_entrance\", \"data\": {\"group_section\": {\"title\": \"逛一逛\"},"
            + " \"tabs\": [{\"title\": \"全部分类\", \"enjoy_url\": \"enjoyapp://categories?city_id=1\"}]}},"
            + " {\"id\": 6, \"style\": \"wine_topic\", \"data\": {\"tabs\": []}}]");
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity", data)) {
      assertTrue(run.texts().contains("逛一逛"));
      ((RecyclerView) run.top().findViewById(R.id.list)).findViewHolderForAdapterPosition(1).itemView.performClick();
      run.settle();
      assertTrue(run.top() instanceof HomeActivity);
    }
  }

  private static Fragment page(AppRun run) {
    // Fragment now in content_layout of the top activity; the cast needs the top activity to be a
    // FragmentActivity.
    return ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.content_layout);
  }
}
