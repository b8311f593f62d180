/*
 * A Callable that LocalImageSource turns into an Observable to fetch one bucket's images. Each
 * call queries the MediaStore afresh and maps every row to a LocalImage through its cursor
 * constructor.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the images of one album (MediaStore bucket), newest first.
 */
class BucketLoader implements Callable<List<LocalImage>> {

    private final Context context;
    private final int bucketId;
    /**
     * The name is not used in the query and is held only so callers can read it back through
     * getBucketName.
     */
    private final String bucketName;

    BucketLoader(Context context, int bucketId, String bucketName) {
        this.context = context;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }

    String getBucketName() {
        return bucketName;
    }

    @Override
    public List<LocalImage> call() {
        List<LocalImage> images = new ArrayList<>();
        // The bucket id goes in as a string selection argument instead of being joined into the
        // SQL text.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                LocalImage.PROJECTION, MediaStore.Images.Media.BUCKET_ID + " = ?",
                new String[]{String.valueOf(bucketId)}, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list, the same result as a bucket with no images.
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                images.add(new LocalImage(cursor));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if building a LocalImage
            // throws.
            cursor.close();
        }
        return images;
    }
}
