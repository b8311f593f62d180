/*
 * Covers the delivery feedback editor reached by the express link, where a delivery rating and
 * product ratings go to the backend in one batch call. The end-to-end test reuses
 * CreateFeedJobTest's login and submit helpers and AlbumPickerJobTest's picker steps. It then uses
 * the request log to check that the photo upload is logged before the batch call. The last test
 * calls ExpressFeedPresenter.buildFeeds directly with a slowed uploader, to show that the batch it
 * emits carries the upload's image id.
 */
package com.garrorix.highgarden.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.UploadResult;
import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.feedback.photos.AlbumPickerJobTest;
import com.garrorix.highgarden.ui.feedback.photos.DeviceMediaStore;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1000dp")
public class ExpressFeedJobTest {
  public static final String LINK = "enjoyapp://order/feedback/express?order_id=6&order_group_id=60";
  static final String BATCH = "POST open.backend.example /feedback/v1/feedback/batch_create.json -> POST/feedback/v1/feedback/batch_create.json";

  /**
   * Collects root and every descendant of the given type depth first, parent before children, so
   * it also finds views nested in rows of different layouts.
   */
  static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        found.addAll(views(((ViewGroup) root).getChildAt(i), type));
      }
    }
    return found;
  }

  @Test public void withoutLoginTheLinkOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      assertTrue(run.top() instanceof LoginActivity);
    }
  }

  @Test public void deliveryAndProductRatingsArePostedInOneBatch() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      DeviceMediaStore.install();
      DeviceMediaStore.addPhoto("Camera", "IMG_1", 1000);
      CreateFeedJobTest.loginAndOpen(run, LINK);
      Activity editor = run.top();
      assertTrue(editor instanceof ExpressFeedActivity);
      assertTrue(run.texts().containsAll(java.util.Arrays.asList("物流", "手工月饼礼盒", "128元/盒", "商品")));

      // a photo picked before the text is typed stays on the product's feedback and goes up with it
      AlbumPickerJobTest.openAlbums(run, editor, 0);
      Activity albums = run.top();
      ListView albumList = albums.findViewById(R.id.album_list_view);
      // Only one photo exists, so the first album and its first image are the one just added.
      albumList.performItemClick(albumList.getChildAt(0), 0, 0);
      run.settle();
      Activity grid = run.top();
      AlbumPickerJobTest.tap(grid.findViewById(R.id.image_grid_view), 0);
      run.settle();
      // The toolbar button shows the picked count over this editor's limit of three; clicking it
      // confirms the pick.
      AlbumPickerJobTest.findText(grid.findViewById(R.id.toolbar), "1/3").performClick();
      // Each screen returns to the one below before the next is read: the grid to the albums, then
      // the albums to the editor.
      AlbumPickerJobTest.returnResult(run, grid, albums);
      AlbumPickerJobTest.returnResult(run, albums, editor);

      // Rating bars are collected over the whole window rather than by one layout id, because the
      // delivery row and the product rows sit in different parts of the editor.
      for (RatingBar bar : views(editor.getWindow().getDecorView(), RatingBar.class)) {
        bar.setRating(5);
      }
      ((EditText) editor.findViewById(R.id.edit_feed)).setText("包装很好");
      CreateFeedJobTest.submit(run, editor);

      List<String> requests = run.requests();
      int upload = requests.indexOf("POST upload.backend.example /v1/upload/upload.json -> POST/v1/upload/upload.json");
      // The upload must be logged and must come before the batch call; if it does not, the failure
      // message lists all requests.
      assertTrue(requests.toString(), upload >= 0 && upload < requests.indexOf(BATCH));
      ShadowDialog.getLatestDialog().dismiss();
      run.settle();
      assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
      // The editor's result names the rated sub products as a long array under
      // extra_sub_product_ids.
      assertEquals(21L, shadowOf(editor).getResultIntent().getLongArrayExtra("extra_sub_product_ids")[0]);
    }
  }

  @Test public void aFailedOptionsRequestShowsTheErrorView() throws Exception {
    try (AppRun run = AppRun.start(LINK, java.nio.file.Files.createTempDirectory("no-data").toFile())) {
      CreateFeedJobTest.loginAndOpen(run, LINK);
      assertEquals(android.view.View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }

  @Test public void aFeedWithImagesIsBatchedOnlyAfterItsUploadEnds() {
    // A fixed upload answer whose id 7 is what the batched feed must end up with.
    UploadResult uploaded = new UploadResult() {
      @Override public Result result() {
        return new Result() {
          @Override public long id() { return 7L; }
          @Override public String url() { return "u"; }
        };
      }
    };
    // The uploader delays its answer by 200 ms, so a batch emitted before the upload ended would
    // lack the id.
    ExpressFeedPresenter presenter = new ExpressFeedPresenter(null,
        (image, type) -> rx.Observable.just(uploaded).delay(200, TimeUnit.MILLISECONDS),
        null, RuntimeEnvironment.getApplication());
    LocalImage photo = new LocalImage();
    photo.path = "/sdcard/DCIM/Camera/IMG_1.jpg";
    ExpressFeedBack feed = ExpressFeedBack.builder().orderId(6).subProductId(21)
        .localImages(Collections.singletonList(photo)).build();
    // toBlocking().single() waits for the delayed emission and fails unless exactly one batch list
    // is emitted.
    List<?> batch = (List<?>) ExpressFeedPresenter.buildFeeds(presenter, Collections.singletonList(feed))
        .toBlocking().single();
    assertEquals(1, batch.size());
    // The local photo has been replaced by the uploaded id 7 in the feed's images.
    assertEquals(Collections.singletonList(7L),
        ((ExpressFeedBack) batch.get(0)).images());
  }
}
