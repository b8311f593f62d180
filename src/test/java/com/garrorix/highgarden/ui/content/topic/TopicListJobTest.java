package com.garrorix.highgarden.ui.content.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicListJobTest {

  /** The link's tag selects its tab; the tab lists the topics of the city, and every other tab fills from its own request. */
  @Test public void topicLinkOpensTheTagsTabWithItsTopics() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://topic/list?tag=早餐")) {
      assertTrue(run.chain().toString(), run.top() instanceof TopicListActivity);
      ViewPager pager = run.top().findViewById(R.id.view_pager);
      assertEquals(1, pager.getCurrentItem());
      // the pager scrolls to the tab while drawing, which a test does not do: read the tab's page itself
      StringBuilder page = new StringBuilder();
      texts(pager.getChildAt(1), page);
      assertTrue(page.toString(), page.toString().contains("你心中的本帮菜第一名"));
      // tab 0 loads its first page itself (one presenter per tab: a shared one hands the answer to the last tab attached)
      StringBuilder first = new StringBuilder();
      texts(pager.getChildAt(0), first);
      assertTrue(first.toString(), first.toString().contains("你心中的本帮菜第一名"));
      assertTrue(run.requests().contains("GET open.backend.example /ugc/topic/list.json -> GET/ugc/topic/list.json"));
      // the topic's participants row opens the topic
      View entry = pager.getChildAt(0).findViewById(R.id.comment_list_view);
      assertTrue(entry.isShown() && entry.getHeight() > 0);
      entry.performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof com.garrorix.highgarden.ui.web.H5Activity);
      assertEquals("https://topic.example/topic/61.html",
          org.robolectric.Shadows.shadowOf((android.webkit.WebView) run.top().findViewById(R.id.webview)).getLastLoadedUrl());
    }
  }

  /** A failed list shows its retry word; a tap asks again. */
  @Test public void failedListShowsRetryThatAsksAgain() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://topic/list", new java.io.File("target/no-such-data"))) {
      View error = run.top().findViewById(R.id.network_error_layout);
      assertTrue(run.texts().toString(), error.isShown() && error.getHeight() > 0 && run.texts().contains("点击重试"));
      error.performClick();
      run.settle();
      assertEquals(2, run.requests().stream().filter(line -> line.contains("/ugc/topic/list.json")).count());
    }
  }

  /** A topic frame in its default, left-aligned mode draws its quote logo 40 dp from the left, not centred. */
  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) public void topicFrameDrawsItsLogoLeftAligned() {
    TopicItemLayout frame = new TopicItemLayout(RuntimeEnvironment.getApplication(), null);
    frame.layout(0, 0, 400, 200);
    Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
    frame.draw(new Canvas(bitmap));
    assertEquals(Color.parseColor("#00897B"), bitmap.getPixel(52, 2));
  }

  private static void texts(View view, StringBuilder out) {
    if (view instanceof TextView) {
      out.append(((TextView) view).getText()).append('|');
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts(((ViewGroup) view).getChildAt(i), out);
    }
  }
}
