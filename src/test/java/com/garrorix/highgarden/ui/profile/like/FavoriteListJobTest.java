/*
 * Opens the favourites list by sending its link to the dispatcher activity after filling the login
 * screen. It then checks the backend request and the product and price-drop texts bound from the
 * response. The second test serves a data copy that lacks the favourites body, so the first load
 * fails. It checks that the error layout replaces the list and that the retry button issues the
 * same request again.
 */
package com.garrorix.highgarden.ui.profile.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** enjoyapp://user/liked/products: the user's favourite products from the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavoriteListJobTest {
  /**
   * A fresh folder per test holds the trimmed data copy and is deleted afterwards.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void likedProductsLinkListsTheFavourites() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      SmsLogin.fill(run, run.top());
      // The link reaches the dispatcher by explicit class name, the same way a tapped link would
      // arrive, and the dispatcher routes it to the favourites screen.
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/liked/products"))
          .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      assertTrue(run.top() instanceof FavoriteListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/info/favourite.json -> GET/product/info/favourite.json"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertTrue(run.texts().contains("已降价 40 元"));
    }
  }

  @Test public void failedListShowsTheRetryView() throws Exception {
    // Leaves the favourites file out of the copy, so the list request has no answer and the screen
    // must fall back to its error layout.
    File data = TestData.copyWithout(folder.newFolder("data"), "GET/product/info/favourite.json");
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login", data)) {
      SmsLogin.fill(run, run.top());
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/liked/products"))
          .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      Activity favourites = run.top();
      assertEquals(View.VISIBLE, favourites.findViewById(R.id.network_error_layout).getVisibility());
      assertEquals(View.GONE, favourites.findViewById(android.R.id.list).getVisibility());
      TextView retry = favourites.findViewById(R.id.network_error_button);
      // A VISIBLE flag alone is not enough here: the button must be shown through all of its
      // ancestors, laid out with a nonzero height, and carry the retry label.
      assertTrue(retry.isShown() && retry.getHeight() > 0 && "点击重试".contentEquals(retry.getText()));
      // Counting first means only requests made after the tap are checked, so the failed initial
      // load cannot satisfy the assertion.
      int before = run.requests().size();
      retry.performClick();
      assertTrue(run.settle().requests().subList(before, run.requests().size()).toString().contains("/product/info/favourite.json"));
    }
  }
}
