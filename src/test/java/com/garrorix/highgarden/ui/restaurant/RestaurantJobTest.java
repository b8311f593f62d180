/*
 * Opens a restaurant link and checks the request, the bound texts and the two action rows at the
 * bottom of the merchant info container. The phone row offers its number in a dialog, and picking
 * the number starts a dial intent. The address row opens the merchant map. Other tests check that
 * the banner image fills the image pager, and that an empty data folder leaves the request
 * unanswered, so the error layout shows.
 */
package com.garrorix.highgarden.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.product.MerchantMapActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestaurantJobTest {
  /**
   * An empty folder per test: starting the app with it means no request finds a data file.
   */
  @Rule public TemporaryFolder emptyData = new TemporaryFolder();

  @Test public void restaurantLinkShowsTheRestaurant() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant?id=101")) {
      assertTrue(run.top() instanceof RestaurantActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /akihabara/restaurant -> GET/akihabara/restaurant.json"));
      assertTrue(run.texts().contains("本帮菜"));
      assertTrue(run.texts().contains("南京西路 88 号"));
      // the phone row sits under the address row; tapping it offers the number, picking it opens the dialer
      ViewGroup rows = run.top().findViewById(R.id.container_merchant_info);
      TextView phone = (TextView) rows.getChildAt(rows.getChildCount() - 1);
      assertEquals("021-55550101", phone.getText().toString());
      // Being shown with a nonzero width and height proves the row is laid out and tappable, not
      // just present in the tree.
      assertTrue(phone.isShown() && phone.getWidth() > 0 && phone.getHeight() > 0);
      ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
      IntentFilter dialing = new IntentFilter(Intent.ACTION_DIAL);
      dialing.addCategory(Intent.CATEGORY_DEFAULT);
      dialing.addDataScheme("tel");
      // Robolectric's package manager starts without a dialer. Registering one with a filter for
      // dial intents on tel data lets the app's dial intent resolve to an activity.
      shadowOf(run.top().getPackageManager()).addActivityIfNotPresent(dialer);
      shadowOf(run.top().getPackageManager()).addIntentFilterForActivity(dialer, dialing);
      phone.performClick();
      run.settle();
      // The tap shows an alert dialog listing the restaurant's numbers; item 0 is the number
      // checked above.
      ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
      numbers.performItemClick(numbers.getChildAt(0), 0, 0);
      run.settle();
      // The started intent is read from the application's record of started activities, so its
      // action and tel data can be checked directly.
      Intent dial = shadowOf(run.top().getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_DIAL, dial.getAction());
      assertEquals("tel:021-55550101", dial.getDataString());
      // the address row above it opens the merchant map
      TextView address = (TextView) rows.getChildAt(rows.getChildCount() - 2);
      assertTrue(address.isShown() && address.getWidth() > 0 && address.getHeight() > 0);
      address.performClick();
      run.settle();
      assertTrue(run.top() instanceof MerchantMapActivity);
    }
  }

  @Test public void bannerImageFillsTheImagePager() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant?id=101")) {
      ViewGroup pager = run.top().findViewById(R.id.view_pager_images);
      assertTrue(pager.getHeight() > 0);
      // The first pager child must take the pager's full height, not its own image's natural
      // height.
      assertEquals(pager.getHeight(), pager.getChildAt(0).getHeight());
    }
  }

  @Test public void failedRestaurantRequestShowsTheErrorView() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant?id=101", emptyData.getRoot())) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }
}
