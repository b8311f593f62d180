/*
 * Opens the local-man article list by link, taps the play control of one article row and checks
 * two things. The top activity becomes the player, and its intent carries the video URL as a
 * string extra.
 */
package com.garrorix.highgarden.ui.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerJobTest {

  /** A local-man article with a video plays it: its play button opens the player with the video's URL. */
  @Test public void articleVideoOpensThePlayerWithItsUrl() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://localman/article/list")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // getChildAt counts laid-out child views, not adapter positions, so index 1 means the second
      // row on screen and holds only while the list sits at its top.
      list.getChildAt(1).findViewById(R.id.play_back_view).performClick();
      // The click only asks for the player to start, so settle runs before top() is read;
      // otherwise the list screen could still be on top.
      run.settle();
      // The activity chain is the failure message, so a miss shows which screens were open.
      assertTrue(run.chain().toString(), run.top() instanceof PlayerActivity);
      assertEquals("https://video.backend.example/localman/42.mp4",
          run.top().getIntent().getStringExtra("com.garrorix.highgarden.VIDEO_URL"));
    }
  }
}
