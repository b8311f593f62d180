/*
 * Follows the share path from a product detail page to the snapshot screen: the toolbar share item
 * opens a sheet, its 截图分享 entry is found by label with AlbumPickerJobTest.findText, and the
 * snapshot screen must then have requested user_reg_message, show its share-and-save bar and hold
 * a built bitmap.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.feedback.photos.AlbumPickerJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SnapshootJobTest {

  /** Product detail -> share -> 截图分享: the snapshot image is made with the new-user coupon amount and offered to share. */
  @Test public void snapshotShareMakesTheImage() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      ((Toolbar) run.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
      run.settle();
      AlbumPickerJobTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "截图分享").performClick();
      run.settle();
      assertTrue(run.chain().toString(), run.top() instanceof SnapshootActivity);
      assertTrue(run.requests().contains("GET open.backend.example /3/user/user_reg_message.json -> GET/3/user/user_reg_message.json"));
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.layout_share_save).getVisibility());
      // The bitmap field is read directly; being non-null after settle means the image was built.
      assertTrue(((SnapshootActivity) run.top()).bitmap != null);
    }
  }
}
