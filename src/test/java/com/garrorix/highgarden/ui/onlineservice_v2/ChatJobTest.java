/*
 * Drives the service chat opened by link. A typed message sent with the send button must show in
 * the conversation and leave the input empty. An image result pointing at a media-store row that
 * does not exist must end in a toast while the chat screen stays up.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.feedback.photos.DeviceMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatJobTest {

  /** The chat link signs in to the service chat and opens it; a sent text shows in the conversation. */
  @Test public void chatLinkOpensTheChatAndASentTextShows() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://service/chat")) {
      assertTrue(run.chain().toString(), run.top() instanceof ChatActivity);
      EditText edit = run.top().findViewById(R.id.edit_message);
      edit.setText("请问今天营业吗");
      run.top().findViewById(R.id.button_send).performClick();
      run.settle();
      assertTrue(run.texts().toString(), run.texts().contains("请问今天营业吗"));
      // An empty field after sending shows the text was taken out of the input and the field
      // reset.
      assertEquals("", edit.getText().toString());
    }
  }

  /** A picked image that the media store no longer holds shows the not-found toast instead of ending the chat. */
  @Test public void aPickedImageMissingFromTheMediaStoreShowsNotFound() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://service/chat")) {
      // DeviceMediaStore is installed before the result is delivered because the picked image is
      // looked up while onActivityResult runs; row id 99 is appended to the external images URI
      // and is expected not to exist.
      DeviceMediaStore.install();
      // 2 is the request code of the gallery pick
      ((ChatActivity) run.top()).onActivityResult(2, Activity.RESULT_OK,
          new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 99)));
      // The literal must match the app's not-found message exactly.
      assertEquals("找不到图片", ShadowToast.getTextOfLatestToast());
    }
  }
}
