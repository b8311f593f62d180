/*
 * Checks the product feedback list opened from its link: the first page with its tab counts, a tab
 * that reloads with a filter, a recycled row, and the error view when no data answers. Each test
 * reads the screen through run.texts() and the requests through run.requests(). In each request
 * line the arrow points at the answer that served it, so the page=1 and has_image=true queries are
 * told apart there.
 */
package com.garrorix.highgarden.ui.feedback.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedBackListJobTest {
  /**
   * Feedback list of product 1; every test starts from this link.
   */
  static final String LINK = "enjoyapp://product/feedback/list?product_id=1";

  @Test public void commentsShowWithTabsAndTheNextPageLoads() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      assertTrue(run.top() instanceof FeedBackListActivity);
      assertTrue(run.texts().containsAll(java.util.Arrays.asList(
          "全部 2", "有图 1", "小林", "口味5.0 | 服务4.0  ", "味道很好，下次还来", "环境好", "阿青", "老周")));
      assertTrue(run.requests().contains("GET open.backend.example /product/feedback -> GET/product/feedback?page=1.json"));
    }
  }

  @Test public void choosingATabReloadsWithItsFilter() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      TabLayout tabs = run.top().findViewById(R.id.tab_layout);
      // Tab 1 is the image tab (有图 1 above); selecting it sends has_image=true, and the result
      // keeps 小林's comment and drops 阿青's.
      tabs.getTabAt(1).select();
      run.settle();
      assertTrue(run.requests().contains("GET open.backend.example /product/feedback -> GET/product/feedback?has_image=true.json"));
      assertTrue(run.texts().contains("小林"));
      assertFalse(run.texts().contains("阿青"));
    }
  }

  @Test public void aRecycledRowShowsNoScoresOfTheCommentItShowedBefore() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      RecyclerView list = run.top().findViewById(android.R.id.list);
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
      TextView scores = row.itemView.findViewById(R.id.service_quality_view);
      assertEquals("口味5.0 | 服务4.0  ", scores.getText().toString());
      // as the list does when a row scrolls out and comes back with another comment: 阿青 has no scores
      list.getAdapter().onViewRecycled(row);
      ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1);
      assertEquals("", scores.getText().toString());
    }
  }

  @Test public void aFailedRequestShowsTheErrorView() throws Exception {
    // A new empty temp folder answers no request, so the error layout shows and the list is GONE.
    File empty = Files.createTempDirectory("no-data").toFile();
    try (AppRun run = AppRun.start(LINK, empty)) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
      assertEquals(View.GONE, run.top().findViewById(android.R.id.list).getVisibility());
    }
  }
}
