/*
 * Robolectric job tests that open the product detail screen through an enjoyapp link and drive it
 * the way a user would: clicking views, scrolling its list and calling toolbar menu items. Each
 * test starts an AppRun inside try-with-resources so the run is closed even when an assertion
 * fails. It then checks the top activity, the visible texts, or the request log that maps each
 * backend call to the data file that answered it. Tests that need other data rewrite a copy of the
 * product detail json in a temporary folder and pass that folder to AppRun.start. Every other test
 * uses the data the run starts with.
 */
package com.garrorix.highgarden.ui.product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductDetailJobTest {
  /**
   * Recreated for each test, so every test gets its own empty directory and edited data never
   * leaks into another test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** The shipped data with texts of the product detail replaced: text, replacement, text, replacement, ... */
  private File detailWith(String... replacements) throws Exception {
    // newFolder throws if "data" already exists, so this helper can be called at most once per
    // test.
    File data = TestData.copyWithout(folder.newFolder("data"));
    Path detail = new File(data, "GET/product/info/product_detail.json").toPath();
    String json = new String(Files.readAllBytes(detail), StandardCharsets.UTF_8);
    // Arguments are read in pairs: with ("a", "b", "c", "d"), every "a" becomes "b" and then every
    // "c" becomes "d". An odd count throws on the missing partner, and a text that does not occur
    // leaves the json unchanged without any error.
    for (int i = 0; i < replacements.length; i += 2) {
      json = json.replace(replacements[i], replacements[i + 1]);
    }
    // The file is written back in place, so the returned directory serves the edited detail under
    // its usual path.
    Files.write(detail, json.getBytes(StandardCharsets.UTF_8));
    return data;
  }

  @Test
  public void productLinkShowsTheProductAndItsBuyBar() throws Exception {
    // Without a data argument, the run uses its default backend data, which names the product
    // "古树红茶 - 200克".
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      assertTrue(run.top() instanceof ProductDetailActivity);
      assertTrue(run.texts().contains("古树红茶 - 200克"));
      assertTrue(run.texts().contains("购买"));
      // Each logged request reads "method host path -> data file", where the data file is the one
      // that answered the request.
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/info/product_detail.json -> GET/product/info/product_detail.json"));
      View cart = run.top().findViewById(R.id.show_cart_view);
      // A view that is attached but has zero size or is hidden would not be reachable by a user,
      // so the test checks both before clicking.
      assertTrue(cart.isShown() && cart.getWidth() > 0 && cart.getHeight() > 0);
      cart.performClick();
      run.settle();
      assertTrue(run.top() instanceof CartListActivity);
    }
  }

  @Test
  public void headerImageClickOpensTheGallery() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      ((View) run.top().findViewById(R.id.image_view).getParent()).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductGalleryImageActivity);
      // The gallery counter "1/2" shows that it opened on the first of the product's two images.
      assertTrue(run.texts().contains("1/2"));
    }
  }

  @Test
  public void lastHeaderPageOfAProductWithAVideoOpensTheGalleryOnThatPage() throws Exception {
    // Adding a video right after product_id raises the header to three pages, which the gallery
    // counter "3/3" below relies on.
    File data = detailWith("\"product_id\": 1,", "\"product_id\": 1, \"product_video\": \"https://media.backend.example/v/1.mp4\",");
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1", data)) {
      // The image's parent is a header page, and that page's parent is the header ViewPager.
      ViewPager header = (ViewPager) run.top().findViewById(R.id.image_view).getParent().getParent();
      // Index 2 is the third and last page. Passing false skips the scroll animation, so settle
      // only has to run the page change.
      header.setCurrentItem(2, false);
      run.settle();
      header.getChildAt(0).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductGalleryImageActivity);
      assertTrue(run.texts().contains("3/3"));
    }
  }

  @Test
  public void imageHighlightFollowedByATextHighlightShowsBoth() throws Exception {
    // The first pair deletes one highlight's content line outright. The second strips the width
    // and height that follow the other highlight's content, leaving that highlight with text only.
    // The second text must match the json's line breaks and twelve-space indents exactly, or the
    // replace silently does nothing.
    File data = detailWith("\"content\": \"海拔一千八百米的古树茶园\",", "",
        "\"content\": \"传统工艺，汤色红亮\",\n            \"width\": 750,\n            \"height\": 500", "\"content\": \"传统工艺，汤色红亮\"");
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1", data)) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // Position 1 of the detail list holds the highlights row, which is only bound once it has
      // been scrolled in.
      list.scrollToPosition(1);
      run.settle();
      assertTrue(run.top() instanceof ProductDetailActivity);
      // Both highlights are shown only if the second image view is still visible after the
      // text-only entry.
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.image_view_2).getVisibility());
    }
  }

  @Test
  public void lightSpotLinkOpensTheHighlights() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      list.scrollToPosition(1);
      run.settle();
      // The link inside the highlights row opens the highlights screen, whose content includes
      // "高山茶园".
      run.top().findViewById(R.id.text_link_view).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductHighlightsActivity);
      assertTrue(run.texts().contains("高山茶园"));
    }
  }

  @Test
  public void enjoyNowWithoutLoginOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      run.top().findViewById(R.id.enjoy_now_button).performClick();
      run.settle();
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test
  public void addToCartPostsTheSubProductToTheCart() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      run.top().findViewById(R.id.add_to_cart_button).performClick();
      run.settle();
      assertTrue(run.requests().stream().anyMatch(r -> r.startsWith("POST open.backend.example /cart/add.json")));
    }
  }

  @Test
  public void attributeRowOpensTheAttributeDetail() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // Position 2 is the attribute row, and its inspect link leads to the detail that lists the
      // origin "云南临沧".
      list.scrollToPosition(2);
      run.settle();
      run.top().findViewById(R.id.text_inspect_view).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductAttributeDetailActivity);
      assertTrue(run.texts().contains("云南临沧"));
    }
  }

  @Test
  public void shareMenuShowsTheShareSheet() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
      run.settle();
      Dialog sheet = ShadowDialog.getLatestDialog();
      assertTrue(sheet != null && sheet.isShowing());
    }
  }

  @Test
  public void shareMenuOfAProductWithoutImagesShowsTheShareSheet() throws Exception {
    // The regex matches from "product_images": [ up to the first closing bracket and empties that
    // array. It only works while no image entry contains a ']' of its own. The relative path is
    // resolved against the test's working directory.
    String detail = new String(Files.readAllBytes(Paths.get("stubs/backend-data/GET/product/info/product_detail.json")),
        StandardCharsets.UTF_8).replaceFirst("\"product_images\": \\[[^\\]]*\\]", "\"product_images\": []");
    // AreaTestData.with is given a fresh folder, the relative data path and the edited json, and
    // its result becomes the data directory of the run.
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1",
        AreaTestData.with(folder.newFolder("backend-data"), "GET/product/info/product_detail.json", detail))) {
      ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
      run.settle();
      Dialog sheet = ShadowDialog.getLatestDialog();
      assertTrue(sheet != null && sheet.isShowing());
    }
  }

  @Test
  public void likeWithoutLoginOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_like, 0);
      run.settle();
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test
  public void passOnlyProductOffersThePassToALoggedInUser() throws Exception {
    // Product 3 is the one whose detail screen carries the pass button.
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=3")) {
      Context app = run.top().getApplicationContext();
      // commit writes synchronously, so both entries are in the app's package-named preferences
      // before the button handler reads them.
      app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
          .putLong("winterfell", 1L).putString("ice", "token").commit();
      run.top().findViewById(R.id.button_product_pass).performClick();
      run.settle();
      Dialog offer = ShadowDialog.getLatestDialog();
      assertTrue(offer != null && offer.isShowing());
      // The offer dialog is identified by its open button's label.
      assertTrue("开通 享受卡".contentEquals(((TextView) offer.findViewById(R.id.button_open)).getText()));
    }
  }

  @Test
  public void productWithoutImagesShowsItsRecommendationAndTheCommentAfterIt() throws Exception {
    String detail = new String(Files.readAllBytes(Paths.get("stubs/backend-data/GET/product/info/product_detail.json")),
        StandardCharsets.UTF_8).replaceFirst("\"product_images\": \\[[^\\]]*\\]", "\"product_images\": []")
        .replace("\"id\": 16,", "\"id\": 12, \"index\": 8, \"data\": {\"recommend\": [{\"product_id\": 2, \"product_name\": \"玫瑰花茶\","
            + " \"product_image_url\": \"https://img.backend.example/p/2.jpg\", \"enjoy_url\": \"enjoyapp://product/detail?id=2\","
            + " \"price\": 3800, \"origin_price\": 4800}]}}, {\"id\": 16,");
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1",
        AreaTestData.with(folder.newFolder("backend-data"), "GET/product/info/product_detail.json", detail))) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // The last adapter position is the comment, and scrolling there also binds the
      // recommendation item that comes before it.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.texts().contains("玫瑰花茶"));
      assertTrue(run.texts().contains("汤色红亮，回甘明显"));
    }
  }

  @Test
  public void passRowOfTheMerchantOpensThePassLink() throws Exception {
    // pass_info and a merchant enjoy_url are inserted into the object that holds business_time,
    // right after that field.
    File data = detailWith("\"business_time\": \"10:00-22:00\"", "\"business_time\": \"10:00-22:00\", \"enjoy_url\": \"enjoyapp://restaurant?id=5\","
        + " \"pass_info\": [{\"icon\": \"https://img.example/pass/logo.png\", \"text\": \"ENJOY PASS 9 折\", \"enjoy_url\": \"enjoyapp://pass/detail?id=1\"}]");
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1", data)) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      View row = run.top().findViewById(R.id.container_shop_restaurant_view);
      ((android.view.ViewGroup) row).getChildAt(1).performClick();
      run.settle();
      // If the assertion fails, its message is the chain of activities that were opened.
      assertTrue(run.chain().toString(), run.top() instanceof com.garrorix.highgarden.ui.pass.PassActivity);
    }
  }

  @Test
  public void detailListShowsPromotionsShopAndComments() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(4, 0);
      run.settle();
      assertTrue(run.texts().contains("满199减20"));
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.texts().contains("山丘小铺"));
      assertTrue(run.texts().contains("汤色红亮，回甘明显"));
    }
  }
}
