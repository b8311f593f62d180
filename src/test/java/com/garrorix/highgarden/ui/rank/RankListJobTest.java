package com.garrorix.highgarden.ui.rank;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RankListJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void rankLinkShowsHeaderSortAndRankedRestaurantsThenPages() throws Exception {
    // Unlike the rule group list, the rank list is requested from page 1, as its data file name
    // shows.
    try (AppRun run = AppRun.start("enjoyapp://restaurant/rank?ranklist_id=3")) {
      assertTrue(run.top() instanceof RankListActivity);
      assertTrue(run.texts().contains("本月必吃榜"));
      assertTrue(run.texts().contains("咖啡榜")); // a header rank's title under its image
      assertTrue(run.texts().contains("综合排序"));
      assertTrue(run.texts().contains("松间小馆"));
      assertTrue(run.requests().contains(
          "GET open.backend.example /ugc/ranklist/get.json -> GET/ugc/ranklist/get?ranklist_id=3&page=1.json"));
    }
  }

  @Test public void headerRanksWithoutTitleShowNoEarlierRanksTitleAfterScrolling() throws Exception {
    String rank = "{\"title\": \"%s\", \"url\": \"https://img.shop.example/rank/coffee.jpg\","
        + " \"enjoy_url\": \"enjoyapp://restaurant/rank?ranklist_id=4\"}";
    // The header gets eight ranks: four with titles, followed by four whose title is an empty
    // string.
    String ranks = String.format(rank, "咖啡榜") + "," + String.format(rank, "火锅榜") + ","
        + String.format(rank, "甜品榜") + "," + String.format(rank, "面包榜");
    for (int i = 0; i < 4; i++) {
      ranks += "," + String.format(rank, "");
    }
    String data = "{\"style\": 1, \"basic\": {\"title\": \"本月必吃榜\", \"update_desc\": \"每周一更新\","
        + " \"sort\": [{\"id\": 1, \"title\": \"综合排序\"}], \"ranks\": [" + ranks + "],"
        + " \"banner\": {\"url\": \"https://img.shop.example/rank/banner.jpg\", \"desc\": \"编辑们吃遍全城选出的十家\"}},"
        + " \"restaurant_list\": []}";
    try (AppRun run = AppRun.start("enjoyapp://restaurant/rank?ranklist_id=3",
        AreaTestData.with(folder.newFolder("data"), "GET/ugc/ranklist/get.json", data))) {
      assertTrue(run.texts().contains("咖啡榜"));
      RecyclerView header = run.top().findViewById(R.id.header_rank_recycler_view);
      // Ten 100-pixel scrolls move the header 1000 pixels, so views that were bound to the titled
      // ranks get reused for the untitled ones.
      for (int i = 0; i < 10; i++) {
        header.scrollBy(100, 0); // the user swipes the header ranks to their end
      }
      run.settle();
      // None of the four titles may remain visible, which fails if a rebound view keeps its old
      // text.
      for (String title : new String[]{"咖啡榜", "火锅榜", "甜品榜", "面包榜"}) {
        assertFalse(title, run.texts().contains(title));
      }
    }
  }
}
