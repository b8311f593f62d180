package com.garrorix.highgarden.ui.product;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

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
    String info = "{\"restaurant_id\":5,\"restaurant_name\":\"花园餐厅\",\"restaurant_address\":\"上海市长乐路100号\","
        + "\"longitude\":121.45,\"latitude\":31.22,\"business_time\":\"10:00-22:00\"}";
    try (AppRun run = AppRun.start("enjoyapp://merchant/map?info=" + Uri.encode(info))) {
      assertTrue(run.top() instanceof MerchantMapActivity);
      assertTrue(run.texts().contains("上海市长乐路100号"));
      assertTrue(run.texts().contains("10:00-22:00"));
    }
  }
}
