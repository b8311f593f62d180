/*
 * Tests the pass detail screen opened from its pass/detail link. They check the blocks it loads
 * from the cabinet show request, the activate button sending a logged-out user to login, a daily
 * recommendation opening its own link, and sharing after a new intent. Data folders are copies of
 * the shipped backend data, edited in place or extended with DataWith.copy. sharedText walks the
 * share menu, the share sheet and the system chooser to read the text handed out.
 */
package com.garrorix.highgarden.ui.pass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.order.payment.DataWith;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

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
      // settle() returns the run, so the top activity is read in the same expression.
      assertTrue(run.chain().toString(), run.settle().top() instanceof LoginActivity);
    }
  }

  @Test public void firstDailyRecommendationOpensItsOwnLink() throws Exception {
    // copyWithout with no names copies the data as a whole, so the show answer can be edited in
    // the copy.
    File data = TestData.copyWithout(folder.newFolder("data"));
    Path show = new File(data, "GET/akihabara/cabinet/show/1.json").toPath();
    // The first [ in show/1.json is replaced so a style 1008 block with two linked items becomes
    // the first entry of that array.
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

  /** A new intent for another pass shares that pass, not the one shared before. */
  @Test public void newIntentForAnotherPassSharesThatPass() throws Exception {
    // show/2.json reuses the shipped show/1.json answer, and pass/2.json gives pass 2 its own
    // share content with the tea url.
    File data = DataWith.copy(folder.newFolder("data"), "GET/akihabara/cabinet/show/2.json",
        new String(Files.readAllBytes(Paths.get("stubs/backend-data/GET/akihabara/cabinet/show/1.json")), StandardCharsets.UTF_8),
        "GET/akihabara/pass/2.json", "{\"id\": 2, \"name\": \"TEA PASS\", \"share_content\": {\"pic\": \"https://img.example/pass/share.png\","
            + " \"url\": \"https://m.studio.example/h5/pass/tea.html\", \"title\": \"TEA PASS\", \"content\": \"喝遍好茶室\"}}");
    try (AppRun run = AppRun.start("enjoyapp://pass/detail?id=1", data)) {
      String first = sharedText(run);
      assertTrue(first, first.contains("https://m.studio.example/h5/pass/index.html"));
      // Delivers a new intent with id 2 to the running activity, as the system does for a reused
      // activity. The screen then requests pass 2, and the next share must carry pass 2's url, not
      // pass 1's index url.
      new Instrumentation().callActivityOnNewIntent(run.top(), new Intent(run.top(), PassActivity.class).putExtra("id", "2"));
      run.settle();
      assertTrue(run.requests().toString(), run.requests().contains("GET open.backend.example /akihabara/pass/2 -> GET/akihabara/pass/2.json"));
      String second = sharedText(run);
      assertTrue(second, second.contains("https://m.studio.example/h5/pass/tea.html"));
    }
  }

  /** Taps share, then the sheet's "other" channel; answers the text handed to the system's share chooser. */
  private static String sharedText(AppRun run) throws Exception {
    ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
    run.settle();
    // The share sheet is the latest dialog; its 其他 row is found by text in the dialog's decor
    // view.
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ArrayList<View> rows = new ArrayList<>();
    sheet.findViewsWithText(rows, "其他", View.FIND_VIEWS_WITH_TEXT);
    rows.get(0).performClick();
    run.settle();
    Intent chooser;
    // Pops started intents until the one with ACTION_CHOOSER; if none was started,
    // getNextStartedActivity returns null when the queue is empty, and the loop ends with a
    // NullPointerException.
    while (!Intent.ACTION_CHOOSER.equals((chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getAction())) {
    }
    // The chooser wraps the real send intent in EXTRA_INTENT, and its EXTRA_TEXT holds the shared
    // text with the pass url.
    return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
  }
}
