package com.garrorix.highgarden.ui.pass;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PassJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void passLinkShowsThePassBlocksAndTheActivateButtonAsksALoggedOutUserToLogIn() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://pass/detail?id=1")) {
      assertTrue(run.chain().toString(), run.top() instanceof PassActivity);
      assertTrue(run.requests().contains("GET open.backend.example /akihabara/cabinet/show/1 -> GET/akihabara/cabinet/show/1.json"));
      assertTrue(run.texts().toString(), run.texts().contains("ENJOY PASS 大赏"));

      run.top().findViewById(R.id.activate_pass).performClick();
      assertTrue(run.chain().toString(), run.settle().top() instanceof LoginActivity);
    }
  }

  @Test public void firstDailyRecommendationOpensItsOwnLink() throws Exception {
    File data = TestData.copyWithout(folder.newFolder("data"));
    Path show = new File(data, "GET/akihabara/cabinet/show/1.json").toPath();
    Files.write(show, new String(Files.readAllBytes(show), StandardCharsets.UTF_8).replaceFirst("\\[",
        "[{\"id\": 13, \"style\": 1008, \"data\": {\"title\": \"每日推荐\", \"image_text_array\": ["
            + "{\"text\": \"购物车\", \"enjoy_url\": \"enjoyapp://cart/list\"},"
            + "{\"text\": \"下午茶\", \"enjoy_url\": \"enjoyapp://restaurant/product/detail?product_id=2\"}]}},")
        .getBytes(StandardCharsets.UTF_8));
    try (AppRun run = AppRun.start("enjoyapp://pass/detail?id=1", data)) {
      ((ViewGroup) run.top().findViewById(R.id.pass_daily_recommend_products)).getChildAt(0).performClick();
      assertTrue(String.valueOf(run.settle().top()), run.top() instanceof CartListActivity);
    }
  }
}
