/*
 * Base activity that gives subclasses NFC support when the device has an adapter. It registers
 * itself to build outgoing NDEF push messages and to hear when a push completes. While resumed, it
 * claims foreground dispatch so that matching NFC intents are delivered to
 * EnjoyLinkDispatcherActivity. Each outgoing message holds one MIME record of the app's custom
 * type carrying the subclass's getPayload() text.
 */
package com.garrorix.highgarden.ui.nfc;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.garrorix.android.base.utils.Charsets;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.ui.base.BaseActivity;

import java.nio.charset.Charset;

public abstract class NfcActivity<C> extends BaseActivity<C> implements
    NfcAdapter.CreateNdefMessageCallback,
    NfcAdapter.OnNdefPushCompleteCallback {

  /**
   * Tech filter for foreground dispatch: a single entry requiring IsoDep.
   */
  private String[][] techLists = new String[][]{new String[]{IsoDep.class.getName()}};

  protected NfcAdapter nfcAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Null on devices without NFC; each use in this class checks for it.
    nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    if (nfcAdapter != null) {
      nfcAdapter.setNdefPushMessageCallback(this, this);
      nfcAdapter.setOnNdefPushCompleteCallback(this, this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (nfcAdapter != null) {
      // Built on each resume; dispatched intents start EnjoyLinkDispatcherActivity rather than
      // coming back here.
      PendingIntent pendingIntent =
          PendingIntent.getActivity(this, 0, new Intent(this, EnjoyLinkDispatcherActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
      IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
      try {
        filter.addDataType("application/com.garrorix.highgarden.nfc");
      } catch (IntentFilter.MalformedMimeTypeException e) {
        timber.log.Timber.e(e, "the nfc mime type is malformed");
      }
      nfcAdapter.enableForegroundDispatch(this, pendingIntent, new IntentFilter[]{filter}, techLists);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (nfcAdapter != null) {
      // Foreground dispatch must be turned off before the activity leaves the foreground, matching
      // the enable call in onResume.
      nfcAdapter.disableForegroundDispatch(this);
    }
  }

  @Override
  public NdefMessage createNdefMessage(NfcEvent event) {
    String payload = getPayload();
    // A null payload is rejected here rather than failing during encoding.
    Preconditions.checkNotNull(payload);
    NdefMessage msg = new NdefMessage(new NdefRecord[]{createRecord("application/com.garrorix.highgarden.nfc", payload.getBytes(Charsets.DEFAULT))});
    return msg;
  }

  abstract protected String getPayload();

  /**
   * Creates a custom MIME type encoded record with the provided payload
   */
  public NdefRecord createRecord(String mimeType, byte[] payload) {
    byte[] mimeBytes = mimeType.getBytes(Charset.forName("US-ASCII"));
    // TNF_MIME_MEDIA makes the ASCII MIME string the record type; the record id is empty.
    NdefRecord mimeRecord = new NdefRecord(NdefRecord.TNF_MIME_MEDIA, mimeBytes, new byte[0], payload);
    return mimeRecord;
  }

  @Override
  public void onNdefPushComplete(NfcEvent event) {
    timber.log.Timber.tag("NFC").d("### onNdefPushComplete");
  }
}
