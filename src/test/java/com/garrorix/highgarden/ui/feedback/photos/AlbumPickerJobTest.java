/*
 * Walks the photo picker as a user would: from an editor's add cell, through a dialog, to the
 * album list and into one album's image grid. It then goes back with the chosen photos and into
 * the gallery that reviews and deletes them. The static helpers are shared with
 * ExpressFeedJobTest. Each step that opens or closes a screen is followed by run.settle() before
 * the next screen is taken from run.top(). Photos come from DeviceMediaStore, which each test
 * installs and fills before the editor opens.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.feedback.CreateFeedActivity;
import com.garrorix.highgarden.ui.feedback.CreateFeedJobTest;
import com.garrorix.highgarden.ui.feedback.ExpressFeedJobTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1000dp")
public class AlbumPickerJobTest {

  /**
   * The finishing top activity closes and its result goes to the one below it, now on top again, as the system
   * delivers it (parcelled, so the two screens do not share the extras' objects).
   */
  public static void returnResult(AppRun run, Activity finished, Activity below) throws Exception {
    // Checking both before settling makes a screen that stayed open, or a wrong screen below, fail
    // here rather than later.
    assertTrue(finished.isFinishing());
    assertEquals(below, run.top());
    // Settling delivers the result to the screen below, so its views reflect the return before the
    // caller reads them.
    run.settle();
  }

  /**
   * child indexes laid-out children, so on a grid or list only cells that fit on screen can be
   * tapped; a missing child fails with NullPointerException.
   */
  public static void tap(View view, int child) {
    ((ViewGroup) view).getChildAt(child).performClick();
  }

  /** With storage and camera allowed, taps the editor's add cell and picks "from album" in the dialog. */
  public static void openAlbums(AppRun run, Activity editor, int addCell) throws Exception {
    // Permissions are granted on the application before the tap, so the app's permission checks
    // pass when the add cell is clicked.
    shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    ((ViewGroup) editor.findViewById(R.id.feed_images_view)).getChildAt(addCell).performClick();
    run.settle();
    ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // Position and id are both 1, the second entry of the dialog's list.
    items.performItemClick(items.getChildAt(1), 1, 1);
    run.settle();
  }

  public static TextView findText(View root, String text) {
    // contentEquals compares with any CharSequence, so styled text still matches; unlike
    // ScreenTaps.find, hidden views are not skipped. The first match in depth-first order wins,
    // and null means none, which a caller that clicks the result turns into a
    // NullPointerException.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return (TextView) root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      TextView found = findText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test public void picksPhotosFromAnAlbumAndReviewsThemInTheGallery() throws Exception {
    try (AppRun run = AppRun.start(CreateFeedJobTest.LINK)) {
      DeviceMediaStore.install();
      DeviceMediaStore.addPhoto("Camera", "IMG_1", 1000);
      DeviceMediaStore.addPhoto("Camera", "IMG_2", 2000);
      // The dates make IMG_2 the newest photo, so Camera, which holds it, is listed first.
      DeviceMediaStore.addPhoto("Screenshots", "SHOT_1", 1500);
      CreateFeedJobTest.loginAndOpen(run, CreateFeedJobTest.LINK);
      Activity editor = run.top();
      openAlbums(run, editor, 0);

      Activity albums = run.top();
      assertTrue(albums instanceof LocalAlbumListActivity);
      // The album screen shows the pick count over the create editor's limit of nine, and each
      // album with its photo count.
      assertTrue(run.texts().containsAll(Arrays.asList("已选 0/9", "Camera", "2", "Screenshots", "1")));

      ListView albumList = albums.findViewById(R.id.album_list_view);
      albumList.performItemClick(albumList.getChildAt(0), 0, 0);
      run.settle();
      Activity grid = run.top();
      assertTrue(grid instanceof LocalImageListActivity);
      // Tapping the second cell and then the first numbers them 1 and 2 in tap order, giving 2/9
      // in the toolbar.
      tap(grid.findViewById(R.id.image_grid_view), 1);
      tap(grid.findViewById(R.id.image_grid_view), 0);
      run.settle();
      assertTrue(run.texts().containsAll(Arrays.asList("2/9", "1", "2")));

      findText(grid.findViewById(R.id.toolbar), "2/9").performClick();
      returnResult(run, grid, albums);
      returnResult(run, albums, editor);
      // Three cells: the two photos and one more cell after them, the add cell, since cell 0 now
      // opens the gallery.
      assertEquals(3, ((GridView) editor.findViewById(R.id.feed_images_view)).getAdapter().getCount());

      tap(editor.findViewById(R.id.feed_images_view), 0);
      run.settle();
      Activity gallery = run.top();
      assertTrue(gallery instanceof LocalImageGalleryActivity);
      // The gallery opens on the first of two photos; deleting it leaves 1/1.
      assertTrue(run.texts().contains("1/2"));
      gallery.findViewById(R.id.delete_button).performClick();
      run.settle();
      assertTrue(run.texts().contains("1/1"));
      // Tapping the image finishes the gallery and hands the remaining photo back, so the editor's
      // grid drops to two cells.
      gallery.findViewById(R.id.image).performClick();
      returnResult(run, gallery, editor);
      assertEquals(2, ((GridView) editor.findViewById(R.id.feed_images_view)).getAdapter().getCount());

      CreateFeedJobTest.rateAll(editor, 5);
      ((EditText) editor.findViewById(R.id.edit_feed)).setText("有图");
      CreateFeedJobTest.submit(run, editor);
      List<String> requests = run.requests();
      int upload = requests.indexOf("POST upload.backend.example /v1/upload/upload.json -> POST/v1/upload/upload.json");
      // The photo upload must be logged before the create call.
      assertTrue(upload >= 0 && upload < requests.indexOf(CreateFeedJobTest.CREATE));
    }
  }

  @Test public void theDeliveryEditorTakesAtMostThreePhotos() throws Exception {
    try (AppRun run = AppRun.start(ExpressFeedJobTest.LINK)) {
      DeviceMediaStore.install();
      for (int i = 1; i <= 4; i++) {
        DeviceMediaStore.addPhoto("Camera", "IMG_" + i, i * 1000);
      }
      CreateFeedJobTest.loginAndOpen(run, ExpressFeedJobTest.LINK);
      openAlbums(run, run.top(), 0);
      ListView albumList = run.top().findViewById(R.id.album_list_view);
      albumList.performItemClick(albumList.getChildAt(0), 0, 0);
      run.settle();

      // Four taps on the delivery editor's grid: the fourth is refused with a toast, the count
      // stops at 3/3, and no cell shows number 4.
      for (int i = 0; i < 4; i++) {
        tap(run.top().findViewById(R.id.image_grid_view), i);
      }
      run.settle();
      assertEquals("一次只能上传3张图片", ShadowToast.getTextOfLatestToast());
      assertTrue(run.texts().contains("3/3"));
      assertFalse(run.texts().contains("4"));
    }
  }
}
