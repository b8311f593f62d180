/*
 * Queries the MediaStore for every external image, sorted by DATE_ADDED descending, and folds the
 * rows into one Album per bucket id. Because of that sort, the first row seen for a bucket is its
 * newest image, and albums are appended in first-seen order. create wraps the blocking loadAlbums
 * in a lazy Observable.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Lists the local albums, each with its newest image as cover, in the order of their newest
 * image. The caller picks the threads.
 */
final class AlbumObservableFactory {

    /**
     * Column order matters, because loadAlbums reads these columns by index 0, 1 and 2.
     */
    private static final String[] PROJECTION = new String[]{
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATA,
    };

    private AlbumObservableFactory() {
    }

    static Observable<List<Album>> create(final Context context) {
        // fromCallable defers the query until subscription and runs it on the subscribing thread.
        return Observable.fromCallable(new Callable<List<Album>>() {
            @Override
            public List<Album> call() {
                return loadAlbums(context);
            }
        });
    }

    static List<Album> loadAlbums(Context context) {
        List<Album> albums = new ArrayList<>();
        SparseArray<Album> byBucket = new SparseArray<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) {
            return albums;
        }
        try {
            while (cursor.moveToNext()) {
                int bucketId = cursor.getInt(0);
                // The SparseArray maps each bucket id to its Album, so later rows for a known
                // bucket only bump its count while the list keeps first-seen order.
                Album album = byBucket.get(bucketId);
                if (album == null) {
                    // Name and cover path come from this first row only. For example, rows with
                    // buckets A, B, A give [A with count 2, B with count 1], and A's cover comes
                    // from the first row.
                    album = new Album(bucketId, cursor.getString(1), cursor.getString(2));
                    byBucket.put(bucketId, album);
                    albums.add(album);
                }
                album.addImage();
            }
        } finally {
            cursor.close();
        }
        return albums;
    }
}
