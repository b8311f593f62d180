package com.garrorix.highgarden.ui.profile.like;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** enjoyapp://user/liked/products: the user's favourite products from the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavoriteListJobTest {

  @Test public void likedProductsLinkListsTheFavourites() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login")) {
      SmsLogin.fill(run, run.top());
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://user/liked/products"))
          .setClassName("com.garrorix.highgarden", "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
      assertTrue(run.top() instanceof FavoriteListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/info/favourite.json -> GET/product/info/favourite.json"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertTrue(run.texts().contains("已降价 40 元"));
    }
  }
}
