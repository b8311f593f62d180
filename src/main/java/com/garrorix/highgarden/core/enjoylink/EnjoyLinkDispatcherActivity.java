/*
 * Entry activity with no UI that turns an incoming intent into an enjoy url, routes it through the
 * injected EnjoyLinkRouter and finishes. Shared plain text becomes a product search url. Otherwise
 * the url comes from the first record of an NFC tag or, failing that, from the intent's data.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.highgarden.EnjoyApplication;

import timber.log.Timber;

import java.util.Arrays;

public class EnjoyLinkDispatcherActivity extends Activity {

  EnjoyLinkRouter router;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come before any use of router below, since router is only set by the
    // injector.
    EnjoyApplication.get(this).getAppComponent().inject(this);

    Intent intent = getIntent();
    String action = intent.getAction();
    String type = intent.getType();
    if (Intent.ACTION_SEND.equals(action) && "text/plain".equals(type)) {
      String keyword = intent.getStringExtra(Intent.EXTRA_TEXT);
      String url;
      // Empty or missing shared text opens the search result page with no keyword.
      if (StringUtils.isEmpty(keyword)) {
        url = "enjoyapp://product/search/result";
      } else {
        // Keeps at most the first 15 characters of the shared text: a 40-character text becomes
        // its first 15 characters, while a 6-character one is kept whole.
        keyword = keyword.substring(0, Math.min(keyword.length(), 15));
        url = "enjoyapp://product/search/result?keyword=" + keyword;
      }
      startActivity(router.resolveDefault(url));
      finish();
    } else {
      final Uri uri = extractNfcUri(getIntent());
      if (uri != null) {
        try {
          // Any exception from routing or starting the activity is logged, so the activity still
          // reaches finish.
          startActivity(router.resolveDefault(uri.toString()));
        } catch (Exception e) {
          Timber.e(e, "can't start activity with : %s", uri.toString());
        }
      } else {
        Timber.e("got NULL uri, finishing activity");
      }
    }
    finish();
  }


  /**
   * Returns the payload of the tag's first NDEF record only when that record is a MIME record with
   * the app's NFC type. Every other case, including a non-NFC intent, falls back to the intent
   * data, which may be null.
   */
  private Uri extractNfcUri(Intent intent) {
    if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
      Object o = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
      if (o != null) {
        Ndef ndef = Ndef.get((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        if (ndef != null && ndef.getCachedNdefMessage() != null) {
          NdefRecord[] records = ndef.getCachedNdefMessage().getRecords();
          if (records != null && records.length > 0) {
            NdefRecord record = records[0];
            if (record.getTnf() == NdefRecord.TNF_MIME_MEDIA) {
              String nfcType = "application/com.garrorix.highgarden.nfc";
              if (Arrays.equals(record.getType(), nfcType.getBytes(Charsets.DEFAULT))) {
                byte[] payload = record.getPayload();
                return Uri.parse(new String(payload, Charsets.DEFAULT));
              }
            }
          }
        }
      }
    }
    return intent.getData();
  }
}
