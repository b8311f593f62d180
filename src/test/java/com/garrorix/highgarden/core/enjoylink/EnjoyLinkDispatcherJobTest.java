/*
 * Drives link dispatch from start to end through AppRun, which starts the app on a given link and
 * gives the chain of started activities and the activity left on top. The tests cover an unknown
 * route, a route that needs login, shared text from another app, and an NFC tag that carries the
 * app's MIME type.
 */
package com.garrorix.highgarden.core.enjoylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.QRScanActivity;
import com.garrorix.highgarden.ui.search.SearchActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EnjoyLinkDispatcherJobTest {

  @Test public void unknownLinkEndsInTheErrorSinkWhichCloses() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://no/such/page")) {
      // Index 1 of the chain must be the error activity, and the whole chain is printed when it is
      // not.
      assertTrue(run.chain().toString(), run.chain().get(1).startsWith(ErrorEnjoyUrlActivity.class.getName()));
      // No activity remains on top, so the error activity has closed.
      assertNull(run.top());
    }
  }

  @Test public void loginOnlyRouteWithoutLoginOpensLoginWithTheTarget() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://user/settings")) {
      assertTrue(run.chain().toString(), run.top() instanceof LoginActivity);
      // The login screen receives the requested link unchanged in its target-link extra.
      assertEquals("enjoyapp://user/settings",
          run.top().getIntent().getStringExtra("com.garrorix.android.enjoylink.EXTRA_LOGIN_TARGET_LINK"));
    }
  }

  /** The system delivers shared text to the component whose filter takes it; the search it starts is checked as an intent. */
  @Test public void sharedTextSearchesItsFirstFifteenCharacters() throws Exception {
    // AppRun is started on an unknown link only to bring the app up; the shared intent below is
    // the real input.
    try (AppRun run = AppRun.start("enjoyapp://no/such/page")) {
      Application app = RuntimeEnvironment.getApplication();
      Intent shared = new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, "strawberry cheesecake");
      // Resolving the send intent checks that the manifest's filter routes plain text to the
      // dispatcher.
      ResolveInfo receiver = app.getPackageManager().resolveActivity(shared, 0);
      assertEquals(EnjoyLinkDispatcherActivity.class.getName(), receiver.activityInfo.name);
      // setup takes the activity through create, start and resume, and the search must be started
      // during those steps.
      Robolectric.buildActivity(EnjoyLinkDispatcherActivity.class, shared).setup();
      Intent search = shadowOf(app).getNextStartedActivity();
      assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
      // The 21-character text is cut to its first 15 characters, ten letters, a space and four
      // more, and the space is left unencoded in the link.
      assertEquals("enjoyapp://product/search/result?keyword=strawberry chee",
          search.getStringExtra("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK"));
    }
  }

  @Test public void nfcTagWithTheAppsMimeTypeOpensItsLink() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://no/such/page")) {
      NdefRecord record = NdefRecord.createMime("application/com.garrorix.highgarden.nfc",
          "enjoyapp://qrcode/scan".getBytes(StandardCharsets.UTF_8));
      Bundle ndef = new Bundle();
      ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(record));
      // The mock tag offers only the NDEF technology and carries the message in that technology's
      // extras bundle.
      Tag tag = Tag.createMockTag(new byte[] {1}, new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 0L);
      // The discovered intent carries the app's MIME type and the tag, and the link in the
      // record's payload must end on the scan screen.
      run.startActivity(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
          .setType("application/com.garrorix.highgarden.nfc").putExtra(NfcAdapter.EXTRA_TAG, tag));
      assertTrue(run.chain().toString(), run.top() instanceof QRScanActivity);
    }
  }
}
