/*
 * Gives the Robolectric device a media store that the app's own queries reach. install registers
 * it on the MediaStore authority, and addPhoto writes a real JPEG file and inserts its row through
 * the content resolver. The provider keeps rows in an in-memory SQLite table and passes
 * projection, selection, arguments and sort order straight to it, ignoring the URI. install must
 * run before addPhoto, or the insert has no provider to reach.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The test device's media store: an images table with the columns the system's media provider keeps, answering
 * queries on its authority as that provider does; photos are written to files and inserted as rows.
 */
public class DeviceMediaStore extends ContentProvider {
  /**
   * In-memory database created in onCreate; it lives as long as this provider instance.
   */
  private SQLiteDatabase db;

  /** Registers the media store on the running application. */
  public static void install() {
    Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
  }

  /** Writes a small JPEG into the album folder and inserts its row, as the camera app's save would. */
  public static void addPhoto(String album, String title, long dateAdded) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Files go under the app's external files folder, one subfolder per album, so the folder path
    // decides the bucket.
    File folder = new File(app.getExternalFilesDir(null), album);
    folder.mkdirs();
    File file = new File(folder, title + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // An 8 by 8 bitmap compressed as JPEG gives a real, decodable image file.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ContentValues row = new ContentValues();
    row.put(MediaStore.Images.Media.TITLE, title);
    row.put(MediaStore.Images.ImageColumns.DATA, file.getPath());
    // The bucket id comes from AlbumUtils on the folder path, so photos added to the same album
    // share one bucket.
    row.put(MediaStore.Images.Media.BUCKET_ID, AlbumUtils.getBucketId(folder.getPath()));
    row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
    // dateAdded is stored as given; the tests use larger values for newer photos.
    row.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
    app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
  }

  @Override public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    // The column names match the MediaStore constant values that addPhoto uses as keys, so
    // renaming one makes those inserts fail.
    db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
        + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER)");
    return true;
  }

  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
    return db.query("images", projection, selection, args, null, null, sortOrder);
  }

  @Override public Uri insert(Uri uri, ContentValues values) {
    // db.insert returns the new row id, or -1 when the insert fails, and that id is appended to
    // the given URI.
    return ContentUris.withAppendedId(uri, db.insert("images", null, values));
  }

  @Override public String getType(Uri uri) {
    return "image/jpeg";
  }

  @Override public int delete(Uri uri, String selection, String[] args) {
    return db.delete("images", selection, args);
  }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return db.update("images", values, selection, args);
  }
}
