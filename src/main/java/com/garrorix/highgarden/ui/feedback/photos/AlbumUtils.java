/*
 * Stateless helper. Passing null throws NullPointerException, because toLowerCase is called on the
 * path.
 */
package com.garrorix.highgarden.ui.feedback.photos;

/**
 * Album helpers for the local photo picker.
 */
public final class AlbumUtils {

    private AlbumUtils() {
    }

    /**
     * The media store's bucket id of a folder: the hash of its lower-cased path.
     */
    public static int getBucketId(String path) {
        return path.toLowerCase().hashCode();
    }
}
