/*
 * Robolectric job tests for the rule group page, which loads a banner file and then the first page
 * of the group list. One test uses the default backend data. The other two replace banner.json in
 * a temporary folder with a banner that has a product list, either under a header banner or
 * without one. The last test empties the banner adapter after it has been shown and checks that
 * the header pager is left with no pages.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The rule group (aggregation) page of enjoyapp://product/rule/group: banner, then the first tab's products. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RuleGroupJobTest {
  /**
   * A new directory for each test, so the data written by one test never reaches another.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void ruleGroupLinkShowsTheGroupAndItsProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/rule/group?rule_group_id=1")) {
      assertTrue(run.top() instanceof RuleGroupActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/group/banner.json -> GET/hub/home/v1/group/banner.json"));
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/group/list.json -> GET/hub/home/v1/group/list?page=0.json"));
      assertTrue(run.texts().contains("精选本地好店"));
      assertTrue(run.texts().contains("周末双人早午餐"));
    }
  }

  @Test public void aBannerWithProductsUnderTheHeaderBannerShowsThem() throws Exception {
    // The banner has both a header_banner and a list entry, and the list entry's title must appear
    // on screen.
    String banner = "{\"header_banner\": {\"img_url\": \"https://img.shop.example/rule/1.jpg\", \"title\": \"周末好去处\"},"
        + " \"list\": [{\"id\": \"1\", \"url\": \"https://img.shop.example/rule/2.jpg\", \"price\": \"99\", \"title\": \"双人套餐\"}]}";
    try (AppRun run = AppRun.start("enjoyapp://product/rule/group?rule_group_id=1",
        AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/group/banner.json", banner))) {
      assertTrue(run.texts().contains("双人套餐"));
    }
  }

  @Test public void bannersSetEmptyAfterShownLeaveNoPage() throws Exception {
    String banner = "{\"list\": [{\"id\": \"1\", \"url\": \"https://img.shop.example/rule/2.jpg\", \"price\": \"99\","
        + " \"original_price\": \"120\", \"title\": \"双人套餐\", \"enjoy_url\": \"enjoyapp://product/detail?id=1\"}]}";
    try (AppRun run = AppRun.start("enjoyapp://product/rule/group?rule_group_id=1",
        AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/group/banner.json", banner))) {
      ViewPager pager = run.top().findViewById(R.id.header_view_pager);
      ((BannerPagerAdapter) pager.getAdapter()).setBanners(null);
      // Measuring makes the pager rebuild its pages from the adapter. With zero banners, no child
      // views may remain.
      pager.measure(0, 0);
      assertEquals(0, pager.getChildCount());
    }
  }
}
