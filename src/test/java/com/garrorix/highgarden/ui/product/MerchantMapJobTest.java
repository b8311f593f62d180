/*
 * Checks the merchant map screen two ways: opened directly by a link that carries the merchant as
 * URI-encoded JSON, and reached from a product detail by tapping the merchant address row.
 */
package com.garrorix.highgarden.ui.product;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MerchantMapJobTest {

  @Test
  public void mapLinkShowsTheMerchant() throws Exception {
    // Uri.encode escapes the quotes, braces and Chinese text, so the whole JSON arrives as the
    // single query value info.
    String info = "{\"restaurant_id\":5,\"restaurant_name\":\"花园餐厅\",\"restaurant_address\":\"上海市长乐路100号\","
        + "\"longitude\":121.45,\"latitude\":31.22,\"business_time\":\"10:00-22:00\"}";
    try (AppRun run = AppRun.start("enjoyapp://merchant/map?info=" + Uri.encode(info))) {
      assertTrue(run.top() instanceof MerchantMapActivity);
      assertTrue(run.texts().contains("上海市长乐路100号"));
      assertTrue(run.texts().contains("10:00-22:00"));
    }
  }

  @Test
  public void productDetailMerchantAddressOpensTheMap() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // Scrolls so that the shop rows are laid out before their container is looked up.
      list.scrollToPosition(5);
      run.settle();
      ViewGroup rows = run.top().findViewById(R.id.container_shop_restaurant_view);
      // Clicks every child whose text equals the address. Each child is cast to TextView, so a
      // non-text child here would throw ClassCastException.
      for (int i = 0; i < rows.getChildCount(); i++) {
        if ("上海市长乐路100号".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
          rows.getChildAt(i).performClick();
        }
      }
      run.settle();
      assertTrue(run.top() instanceof MerchantMapActivity);
      assertTrue(run.texts().contains("花园茶室"));
    }
  }
}
