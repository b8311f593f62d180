package com.garrorix.highgarden.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShopDetailJobTest {

  @Rule public TemporaryFolder emptyData = new TemporaryFolder();

  @Test
  public void shopLinkShowsTheShopsProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://shop?id=7")) {
      assertTrue(run.top() instanceof ShopDetailActivity);
      assertTrue(run.texts().contains("山丘小铺"));
      assertTrue(run.texts().contains("桂花糕礼盒"));
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/stock/detail.json -> GET/product/stock/detail.json"));
    }
  }

  @Test
  public void productCellOpensItsProductDetail() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://shop?id=7")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      list.getChildAt(0).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductDetailActivity);
    }
  }

  @Test
  public void failedShopRequestShowsTheErrorView() throws Exception {
    File data = emptyData.getRoot();
    try (AppRun run = AppRun.start("enjoyapp://shop?id=7", data)) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }

  @Test
  public void aFullPageLoadsTheNextPageAtTheListEnd() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://shop?id=8")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/stock/detail.json -> GET/product/stock/detail?stock_id=8&page=1.json"));
      list.scrollToPosition(20);
      run.settle();
      assertTrue(run.texts().contains("茶饼21号"));
    }
  }
}
