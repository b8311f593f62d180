/*
 * Feeds AlbumObservableFactory a fake MediaStore provider with three fixed rows and checks the
 * albums it emits. Rows sharing a bucket id fold into one album, whose cover is the first row met
 * and whose count is the number of its rows. The fake returns rows in written order and ignores
 * selection and sort, so the written order stands for newest first.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The album picker lists one album per MediaStore bucket, newest first, with the newest image as
 * cover and the bucket's image count.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumObservableFactoryTest {

  public static class Images extends ContentProvider {
    @Override public boolean onCreate() {
      return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // MatrixCursor is built on the caller's projection, so each row must list bucket id, bucket
      // name and path in the order the factory asks for them; a projection of another length makes
      // addRow throw.
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[] {2, "Camera", "/sdcard/DCIM/new.jpg"});
      cursor.addRow(new Object[] {7, "Screenshots", "/sdcard/Pictures/shot.png"});
      cursor.addRow(new Object[] {2, "Camera", "/sdcard/DCIM/old.jpg"});
      return cursor;
    }

    @Override public String getType(Uri uri) {
      return null;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test public void groupsImagesByBucket() {
    Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);

    List<Album> albums = AlbumObservableFactory.create(RuntimeEnvironment.application).toBlocking().single();

    // Trace: rows one and three share bucket 2 and give Camera, with count 2 and cover new.jpg;
    // row two alone gives bucket 7.
    assertEquals(2, albums.size());
    assertEquals("Camera", albums.get(0).getBucketName());
    assertEquals("/sdcard/DCIM/new.jpg", albums.get(0).getCoverPath());
    assertEquals(2, albums.get(0).getCount());
    assertEquals(7, albums.get(1).getBucketId());
  }
}
