/*
 * Covers the categories tab of HomeActivity. One test selects tab 1, which loads the v2 tab data
 * and shows the category groups; tapping an entry opens CategoryProductListActivity. The other
 * reaches the tab through the homepage link with tab=categories, checks that the weekly hot-sale
 * title is laid out, and checks that tapping it opens RuleGroupActivity.
 */
package com.garrorix.highgarden.ui.category.tab;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.category.express.CategoryProductListActivity;
import com.garrorix.highgarden.ui.home.ScreenTaps;
import com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The categories tab of Home: category groups whose entries open their links. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TabCategoryJobTest {

  @Test public void categoriesTabListsTheCategoriesAndAnEntryOpensItsList() throws Exception {
    try (AppRun run = AppRun.start("com.garrorix.highgarden.ui.HomeActivity")) {
      TabLayout tabs = run.top().findViewById(R.id.tab_layout);
      // Selecting tab index 1 starts its load, so settle runs before the request log and texts are
      // checked.
      tabs.getTabAt(1).select();
      run.settle();
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/virtual/v2/tab.json -> GET/hub/home/v1/virtual/v2/tab.json"));
      assertTrue(run.texts().contains("美食"));
      ScreenTaps.tapText(run, "火锅");
      assertTrue(run.top() instanceof CategoryProductListActivity);
    }
  }

  @Test public void theWeeklyHotSaleEntryOpensItsLink() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://homepage?tab=categories")) {
      // The title is searched within the hot-sale layout, so the check targets that section's
      // title. It must have a nonzero size, or the later tap could not land on it.
      View title = run.top().findViewById(R.id.layout_hot_sale_text).findViewById(R.id.title_view);
      assertTrue(title.isShown() && title.getWidth() > 0 && title.getHeight() > 0);
      ScreenTaps.tapText(run, "本周热卖");
      assertTrue(run.top() instanceof RuleGroupActivity);
    }
  }
}
