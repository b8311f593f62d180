/*
 * Opens a rank list link and checks the screen's title, a header rank's title, the sort label, a
 * ranked restaurant and the first-page request.
 */
package com.garrorix.highgarden.ui.rank;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RankListJobTest {
  @Test public void rankLinkShowsHeaderSortAndRankedRestaurantsThenPages() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/rank?ranklist_id=3")) {
      assertTrue(run.top() instanceof RankListActivity);
      assertTrue(run.texts().contains("本月必吃榜"));
      assertTrue(run.texts().contains("咖啡榜")); // a header rank's title under its image
      assertTrue(run.texts().contains("综合排序"));
      assertTrue(run.texts().contains("松间小馆"));
      // The answering file's name carries ranklist_id=3 and page=1, so the first page is fetched
      // for the id taken from the link.
      assertTrue(run.requests().contains(
          "GET open.backend.example /ugc/ranklist/get.json -> GET/ugc/ranklist/get?ranklist_id=3&page=1.json"));
    }
  }
}
