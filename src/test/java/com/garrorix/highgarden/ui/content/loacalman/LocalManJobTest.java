/*
 * Tests the local-man screens. The link opens LocalManActivity, whose entries, hot-news title and
 * article come from the local tab request. The home page's localman tab shows the same content
 * once a first start has run. With an empty data folder the tab request returns 404 and the error
 * view replaces the refresh view. The article-list and rank-list links both open
 * LocalManListActivity but call different endpoints.
 */
package com.garrorix.highgarden.ui.content.loacalman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrorix.highgarden.R;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.content.loacalman.list.LocalManListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocalManJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Entries, the hot-news title and its article come from the city's local-man page. */
  @Test public void localManLinkShowsTheCitysLocalContent() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://localman")) {
      // The messages print the chain and texts, so a failure shows what was on screen.
      assertTrue(run.chain().toString(), run.top() instanceof LocalManActivity);
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("达人文章", "热门资讯")));
      android.support.v7.widget.RecyclerView list = run.top().findViewById(R.id.recycler_view);
      ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
      run.settle();
      assertTrue(run.texts().toString(), run.texts().contains("弄堂里的小笼包"));
      assertTrue(run.requests().contains("GET open.backend.example /ugc/local/tab.json -> GET/ugc/local/tab.json"));
    }
  }

  /** Once the supported cities are known (kept from the first start), the home page's local-man tab shows the city's content. */
  @Test public void homeLocalManTabShowsTheCitysLocalContent() throws Exception {
    // The app starts on the magazine tab first, and the localman tab is then opened from a second
    // link, so the city list from the first start is already available.
    try (AppRun run = AppRun.start("enjoyapp://homepage?tab=magazine")) {
      android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
      // The link goes through the dispatcher activity, the same route a tapped link takes.
      run.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
          android.net.Uri.parse("enjoyapp://homepage?tab=localman"))
          .setClassName(app, com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity.class.getName()));
      assertTrue(run.chain().toString(), run.top() instanceof com.garrorix.highgarden.ui.HomeActivity);
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("本地人", "达人榜单", "热门资讯")));
    }
  }

  /** A failed page request swaps the list for the network error view, whose button retries. */
  @Test public void failedPageShowsTheErrorView() throws Exception {
    // The temp folder root is empty, so every request finds no file; the log records a 404 naming
    // the missing file.
    try (AppRun run = AppRun.start("enjoyapp://localman", folder.getRoot())) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
      // The list's refresh view is GONE while the error layout is VISIBLE, so the two never show
      // together.
      assertEquals(View.GONE, run.top().findViewById(R.id.refresh_view).getVisibility());
      assertTrue(run.requests().contains("GET open.backend.example /ugc/local/tab.json -> 404 (no GET/ugc/local/tab.json)"));
    }
  }

  @Test public void articleListLinkShowsTheArticles() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://localman/article/list")) {
      assertTrue(run.chain().toString(), run.top() instanceof LocalManListActivity);
      assertTrue(run.texts().toString(), run.texts().contains("梧桐区的周末早午餐"));
      assertTrue(run.requests().contains("GET open.backend.example /ugc/article/list.json -> GET/ugc/article/list.json"));
    }
  }

  /** The rank link, and only it, loads the rank list instead of articles. */
  @Test public void rankListLinkShowsTheRanks() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://localman/rank/list")) {
      assertTrue(run.chain().toString(), run.top() instanceof LocalManListActivity);
      assertTrue(run.texts().toString(), run.texts().contains("静安区火锅前五"));
      // The rank link logs the ranklist endpoint, in contrast to the article endpoint in the test
      // above.
      assertTrue(run.requests().contains("GET open.backend.example /ugc/ranklist/list.json -> GET/ugc/ranklist/list.json"));
    }
  }
}
