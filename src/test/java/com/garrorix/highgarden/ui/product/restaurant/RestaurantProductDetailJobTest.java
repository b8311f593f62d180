package com.garrorix.highgarden.ui.product.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestaurantProductDetailJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** The shipped data with the first match of regex in the restaurant product detail replaced. */
  private File localDetailWith(String regex, String replacement) throws Exception {
    // newFolder fails on a second call with the same name, so each test can call this helper at
    // most once.
    File data = TestData.copyWithout(folder.newFolder("data"));
    Path detail = new File(data, "GET/product/info/local_product_detail.json").toPath();
    // replaceFirst treats its first argument as a regex, so brackets and other special characters
    // must be escaped. Only the first match changes, and a pattern with no match leaves the file
    // as it was.
    Files.write(detail, new String(Files.readAllBytes(detail), StandardCharsets.UTF_8)
        .replaceFirst(regex, replacement).getBytes(StandardCharsets.UTF_8));
    return data;
  }

  @Test
  public void restaurantProductLinkShowsSubProductTabsWithStockPrices() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      assertTrue(run.top() instanceof ProductDetailActivity);
      assertTrue(run.texts().contains("四人"));
      // "198 元" is a price that only shows once the dynamic stock request below has been answered.
      assertTrue(run.texts().contains("198 元"));
      assertTrue(run.requests().contains(
          "POST open.backend.example /product/info/dynamic_product_info.json -> POST/product/info/dynamic_product_info.json"));
      View cart = run.top().findViewById(R.id.show_cart_view);
      assertTrue(cart.isShown() && cart.getWidth() > 0 && cart.getHeight() > 0);
      cart.performClick();
      run.settle();
      assertTrue(run.top() instanceof CartListActivity);
    }
  }

  @Test
  public void buyWithoutLoginOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      run.top().findViewById(R.id.enjoy_now_button).performClick();
      run.settle();
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test
  public void shareMenuOfAProductWithoutImagesShowsTheShareSheet() throws Exception {
    File data = localDetailWith("\"product_images\": \\[[^\\]]*\\]", "\"product_images\": []");
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2", data)) {
      ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
      run.settle();
      Dialog sheet = ShadowDialog.getLatestDialog();
      assertTrue(sheet != null && sheet.isShowing());
    }
  }

  @Test
  public void callButtonOfAPhoneOnlyProductOnADeviceWithoutDialerSaysSo() throws Exception {
    // With purchasable false, the product can only be reserved by phone, so the reserve view
    // starts a call flow instead of a purchase.
    File data = localDetailWith("\"purchasable\": true", "\"purchasable\": false");
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2", data)) {
      run.top().findViewById(R.id.reserve_text_view).performClick();
      run.settle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductDetailActivity);
      assertEquals("设备不支持", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void secondTabShowsItsOwnSubProduct() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/info/local_product_detail.json -> GET/product/info/local_product_detail?sub_product_id=22.json"));
      ((ViewPager) run.top().findViewById(R.id.view_pager)).setCurrentItem(1, false);
      run.settle();
      assertTrue(run.texts().contains("368 元"));
    }
  }

  @Test
  public void lightSpotRowOpensTheHighlights() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      View row = run.top().findViewById(R.id.tu_wen_view);
      // Climbs from the text view to the list item that is a direct child of the RecyclerView,
      // because the click handler is on that item. If the view were not inside a RecyclerView, the
      // climb would reach a parent that is not a View and fail on the cast.
      while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
        row = (View) row.getParent();
      }
      row.performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductHighlightsActivity);
      assertTrue(run.texts().contains("坐在花园里喝茶"));
    }
  }

  @Test
  public void tabListShowsMenuMerchantPromotionAndComments() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      ViewPager pager = run.top().findViewById(R.id.view_pager);
      // Each tab page has its own list, so the search starts from the first page rather than the
      // whole activity.
      android.support.v7.widget.RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycler_view);
      ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
      run.settle();
      assertTrue(run.texts().contains("- 套餐内容 - 司康 马卡龙 红茶两杯"));
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.texts().contains("下午茶第二份半价"));
      assertTrue(run.texts().contains("环境很好，点心新鲜"));
    }
  }

  /**
   * Native graphics mode measures text with real fonts, so getLineCount reflects actual wrapping.
   */
  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void tipsThatFitInSixLinesShowNoMoreButton() throws Exception {
    // Closes the first tip with "}," and opens a second one, giving one long tip followed by a
    // short one. The test name expects these to fit within six lines, leaving the more view gone.
    File data = localDetailWith("\"desc\": \"周一至周日可用\"", "\"desc\": \"周一至周日可用，节假日通用，无需预约，到店出示券码即可使用，每桌限用一张，不与店内其他优惠同享\"},"
        + "{\"desc\": \"仅限堂食\"");
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2", data)) {
      NotesView tips = run.top().findViewById(R.id.text_tips_view);
      // The message shows the measured line count when the more view turns out to be visible.
      assertEquals("lines " + tips.getLineCount(), View.GONE, run.top().findViewById(R.id.text_more_view).getVisibility());
    }
  }
}
