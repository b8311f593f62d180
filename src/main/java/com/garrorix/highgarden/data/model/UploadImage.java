package com.garrorix.highgarden.data.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.garrorix.highgarden.util.ParseUtils;
import com.garrorix.highgarden.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.mime.TypedOutput;

/**
 * 上传图片
 */
public class UploadImage implements TypedOutput {

  private static String defaultMimeType = "image/*";

  private final ContentResolver resolver;
  private final Uri uri;
  private final String contentType = defaultMimeType;
  private final Bitmap bitmap;
  private final File file;
  /**
   * Null for a bitmap made without a name, and overwritten by the provider's name, or by null, for
   * a URI source.
   */
  private String displayName;
  private long sizeBytes;
  /**
   * Set only for a bitmap source; it holds the JPEG bytes that both length and writeTo rely on.
   */
  private byte[] imageBytes;

  private UploadImage(ContentResolver resolver, Uri uri, Bitmap bitmap, File file, String displayName) {
    this.resolver = resolver;
    this.uri = uri;
    this.bitmap = bitmap;
    this.file = file;
    this.displayName = displayName;

    // Runs last, so every source field is set before it chooses which one to read.
    loadSource();
  }

  public static UploadImage fromBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      throw new IllegalArgumentException("bitmap is null");
    }
    return new UploadImage(null, null, bitmap, null, null);
  }

  public static UploadImage fromBitmapWithName(Bitmap bitmap, String name) {
    if (bitmap == null) {
      throw new IllegalArgumentException("bitmap is null");
    }
    return new UploadImage(null, null, bitmap, null, name);
  }

  private void loadSource() {
    if (resolver != null && uri != null) {
      readUriMetadata(resolver, uri);
    } else if (bitmap != null) {
      encodeBitmap(bitmap);
    } else if (file != null) {
      readFileMetadata(file);
    } else {
      // Reached when no source is given; the public factories reject a null bitmap before this
      // point.
      throw new IllegalStateException("can't build UploadImage, check your arguments");
    }
  }

  private void readUriMetadata(ContentResolver contentResolver, Uri targetUri) {

    // Some providers return null when querying the ContentResolver
    Cursor returnCursor =
        contentResolver.query(targetUri, null, null, null, null);
    // The finally block closes the cursor even if reading a column throws.
    try {
      if (returnCursor != null && returnCursor.moveToFirst()) {
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        displayName = returnCursor.getString(nameIndex);

        // If the size is unknown, the value stored is null, so check
        // before reading it.
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        String size = !returnCursor.isNull(sizeIndex)
            ? returnCursor.getString(sizeIndex) : "Unknown";

        // A null size arrives as the text Unknown and goes to ParseUtils.parseLong with 0L as its
        // default, so length can report 0 for an unknown size.
        sizeBytes = ParseUtils.parseLong(size, 0L);
      } else {
        // When there is no row, there is no metadata: the name becomes null and the size 0.
        displayName = null;
        sizeBytes = 0L;
      }
    } finally {
      if (returnCursor != null) {
        returnCursor.close();
      }
    }
  }

  private void encodeBitmap(Bitmap bitmap) {
    imageBytes = compressBitmap(bitmap);
    // length reports the compressed size, not the bitmap's in-memory size.
    sizeBytes = imageBytes.length;
  }

  private void readFileMetadata(File file) {
    displayName = file.getName();
    sizeBytes = file.length();
  }

  @Override
  public String fileName() {
    return displayName;
  }

  @Override
  public String mimeType() {
    return contentType;
  }

  @Override
  public long length() {
    return sizeBytes;
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    // Copies in 4096-byte chunks and writes only the bytes read, so the last partial chunk carries
    // no stale data.
    byte[] buffer = new byte[4096];
    int read;

    InputStream in;

    if (this.resolver != null && uri != null) {
      in = resolver.openInputStream(uri);
    } else if (bitmap != null && imageBytes != null) {
      in = new ByteArrayInputStream(imageBytes);
    } else if (file != null) {
      in = new FileInputStream(file);
    } else {
      throw new IllegalStateException("can't build UploadImage, check your arguments");
    }

    try {
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } finally {
      // Only the input stream is closed here; out belongs to the caller and stays open.
      Utils.closeQuietly(in);
    }
  }

  private byte[] compressBitmap(Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Encodes as JPEG at quality 80 out of 100; this runs once, from the constructor.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
    return baos.toByteArray();
  }
}
