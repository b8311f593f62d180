package com.garrorix.highgarden.ui.onlineservice_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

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
      assertEquals("", edit.getText().toString());
    }
  }
}
