/*
 * Saves bitmaps as JPEG files, by default into an album subfolder of the shared Pictures
 * directory. saveBitmap compresses at quality 100 into memory, then writes the bytes to the given
 * file or to a new timestamped file from createImageFile. createImageFile places that file under
 * getPictureDir. Errors are logged rather than thrown.
 */
package com.garrorix.highgarden.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * util function for image process
 */
public class ImageUtils {

    private static final Pattern base64Pattern = Pattern.compile("^(?:.*;)?base64,.*");

    public static File saveBitmap(Bitmap bitmap, File imageFile) {

        if (bitmap != null) {
            // With no target file, a new one is created; if that fails, saveBitmap returns null.
            if (imageFile == null) {
                try {
                    imageFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The whole image is compressed into memory first, so the file is opened only once the
            // bytes are ready.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , output);
            byte[] imageByte = output.toByteArray();

            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(imageFile);
                stream.write(imageByte);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.flush();
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The file is returned even if the write above failed, so a non-null result does not
            // prove the image was written.
            return imageFile;
        }

        return null;
    }

    public static File createImageFile() throws IOException {
        // createTempFile inserts a unique part between this prefix and ".jpg", so two calls in the
        // same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // If getPictureDir returns null, createTempFile falls back to the system temp directory.
        return File.createTempFile(imageFileName, ".jpg", getPictureDir());
    }

    public static File getPictureDir() {
        File storageDir = null;

        // Without mounted external storage, this returns null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storageDir = getAlbumDir(getAlbumName());
            if (storageDir != null) {
                // mkdirs returns false when the folder already exists, so the exists check
                // separates that case from a real failure.
                if (storageDir.mkdirs()) {
                    return storageDir;
                } else {
                    if (storageDir.exists()) {
                        return storageDir;
                    } else {
                        return null;
                    }
                }
            }

        }

        return storageDir;

    }

    private static String getAlbumName() {
        return "enjoy";
    }

    private static File getAlbumDir(String albumName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    }
}
