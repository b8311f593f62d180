/*
 * Queries a fixed content provider for a previously stored account. It returns the first row with
 * a non-empty name and token and a non-zero numeric uid, or null when there is no cursor or no row
 * qualifies. The cursor is closed in finally on every path out of the loop.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.garrorix.highgarden.lib.api.model.GarrorixOldAccount;

import timber.log.Timber;

public class FromGarrorixUserHelper {
  public static final Uri westerosUri = Uri.parse("content://com.garrorix.provider/westeros");

  public static GarrorixOldAccount queryOldAccount(ContentResolver cr) {
    // ContentResolver.query returns null when no provider answers this URI, and that case falls
    // through to return null.
    Cursor c = cr.query(westerosUri, null, null, null, null);
    if (c == null) {
      Timber.a("cannot open media database", new Object[0]);
    } else {
      try {
        while (c.moveToNext()) {
          // token, name, uid, url
          String token = c.getString(c.getColumnIndex("token"));
          String name = c.getString(c.getColumnIndex("name"));
          String uid = c.getString(c.getColumnIndex("uid"));
          String headUrl = null;
          try {
            // A missing "url" column is tolerated: the exception is printed and headUrl stays
            // null.
            headUrl = c.getString(c.getColumnIndex("url"));
          } catch (Exception e) {
            e.printStackTrace();
          }
          long uidLong = 0;
          try {
            // A null or non-numeric uid throws NumberFormatException. uidLong then stays 0 and the
            // row is skipped.
            uidLong = Long.valueOf(uid);
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
          if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(token) && uidLong != 0) {
            // Returning here still runs the finally block, so the cursor is closed.
            return new GarrorixOldAccount(name, token, headUrl, uidLong);
          }
        }
      } finally {
        // Closing is guarded so that a failure during close is logged instead of replacing the
        // result.
        try {
          if (!c.isClosed()) {
            c.close();
          }
        } catch (Exception e) {
          Timber.b(e, "get garrorix account error");
        }
      }
    }
    return null;
  }
}
