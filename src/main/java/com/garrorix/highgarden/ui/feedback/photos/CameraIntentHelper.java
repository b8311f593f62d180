/*
 * Builds a camera capture intent that writes its photo to a newly created JPEG file, and later
 * asks the media scanner to index that file. createCaptureIntent creates the file under the public
 * Pictures album, records its path and prefix in instance fields, and passes the camera a
 * FileProvider URI for it. finishCapture must be called after the capture to broadcast the scan
 * and clear that state. The static checks report whether any activity can handle a given action.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CameraIntentHelper {

  private Context context;
  private String currentPhotoPath;
  private String filenamePrefix;

  public CameraIntentHelper(Context context, int id, int mediaTypeImage) {
    // Keeps the application context so the helper does not hold on to an activity.
    this.context = context.getApplicationContext();
    currentPhotoPath = null;
  }

  public static boolean isCameraAvailable(Context context) {
    return isActionAvailable(context, MediaStore.ACTION_IMAGE_CAPTURE);
  }

  public static boolean isActionAvailable(Context context, String action) {
    final PackageManager packageManager = context.getPackageManager();
    final Intent intent = new Intent(action);
    List<ResolveInfo> list =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return list.size() > 0;
  }

  public String getPhotoPath() {
    return currentPhotoPath;
  }

  public String getFilenamePrefix() {
    return this.filenamePrefix;
  }

  private String getAlbumName() {
    return "enjoy";
  }

  private File ensureAlbumDir() {
    File storageDir = null;

    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      storageDir = getPublicAlbumDir(getAlbumName());
      // mkdirs returns false both when it fails and when the folder already exists, so the exists
      // check tells the two apart and only a real failure returns null.
      if (storageDir != null && (!storageDir.mkdirs() && !storageDir.exists())) {
        Timber.d("failed to create directory");
        return null;
      }
    } else {
      // Without writable external storage this returns null, and File.createTempFile then falls
      // back to the system temp directory.
      Timber.d("External storage is not mounted READ/WRITE.");
    }

    return storageDir;
  }

  private File getPublicAlbumDir(String albumName) {
    File dir =
        new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            albumName);
    return dir;
  }

  private File createTempImageFile() throws IOException {
    // The prefix is a second-precision timestamp with a trailing underscore; createTempFile
    // appends random digits before ".jpg", so two captures in the same second still get distinct
    // names.
    filenamePrefix =
        "IMG_"
            + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
            + "_";
    File albumF = ensureAlbumDir();
    return File.createTempFile(filenamePrefix, ".jpg", albumF);
  }

  private File createImageFile() throws IOException {
    return createTempImageFile();
  }

  public Intent createCaptureIntent() {

    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    // Continue only if the File was successfully created
    File f;
    try {
      f = createImageFile();
      // The path is recorded before the URI is built. On IOException it is reset to null so
      // finishCapture skips the scan, and the intent is returned without EXTRA_OUTPUT.
      currentPhotoPath = f.getAbsolutePath();
      intent.putExtra(
          MediaStore.EXTRA_OUTPUT,
          FileProvider.getUriForFile(context, "com.garrorix.highgarden.provider", f));
    } catch (IOException e) {
      Timber.e(e, "error");
      currentPhotoPath = null;
    }

    return intent;
  }

  public void finishCapture() {
    if (currentPhotoPath != null) {
      scanPhotoToGallery();
      // Clearing both fields makes a repeated call do nothing until a new capture intent is
      // created.
      currentPhotoPath = null;
      filenamePrefix = null;
    }
  }

  private void scanPhotoToGallery() {
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    File f = new File(currentPhotoPath);
    // The scanner gets a plain file URI for the stored path, not the provider URI given to the
    // camera.
    Uri contentUri = Uri.fromFile(f);
    mediaScanIntent.setData(contentUri);
    context.sendBroadcast(mediaScanIntent);
  }
}
