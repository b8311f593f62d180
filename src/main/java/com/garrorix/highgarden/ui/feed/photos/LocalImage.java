/*
 * Describes one image from the device media store: its id, title, file path and album bucket. It
 * can be built from a cursor row, passed in a Parcel or serialized. Equality and hashing use only
 * the path, while ordering uses dateAdded.
 */
package com.garrorix.highgarden.ui.feed.photos;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.Serializable;

public class LocalImage implements Parcelable, Serializable, Comparable<Object> {
    /**
     * readFromCursor reads columns by position 0 to 3, so the cursor must be queried with this
     * projection in this order.
     */
    static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.ImageColumns.TITLE,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_ID
    };

    public int imageId;
    public String title;
    public String path;
    public int bucketId;
    public int flags = 0;
    /**
     * Stamped when the object is constructed; readFromCursor does not set it.
     */
    public long dateAdded = System.currentTimeMillis();

    @Override
    public int compareTo(Object elem1) {
        // The cast is unchecked, so comparing with a non-LocalImage throws ClassCastException. A
        // null argument passes through to compareByDate.
        LocalImage elem2 = (LocalImage) elem1;
        return this.compareByDate(elem2);
    }

    public LocalImage() {

    }

    public LocalImage(Cursor cursor) {
        readFromCursor(cursor);
    }

    /**
     * Reads in writeToParcel's order: imageId, title, path, bucketId, flags.
     */
    public LocalImage(Parcel in) {
        imageId = in.readInt();
        title = in.readString();
        path = in.readString();
        bucketId = in.readInt();
        flags = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(imageId);
        out.writeString(title);
        out.writeString(path);
        out.writeInt(bucketId);
        out.writeInt(flags);
    }

    public static final Parcelable.Creator<LocalImage> CREATOR = new Parcelable.Creator<LocalImage>() {
        @Override
        public LocalImage createFromParcel(Parcel in) {
            return new LocalImage(in);
        }

        @Override
        public LocalImage[] newArray(int size) {
            return new LocalImage[size];
        }
    };

    private void readFromCursor(Cursor cursor) {
        // Columns ID, TITLE, DATA, BUCKET_ID
        imageId = cursor.getInt(0);
        title = cursor.getString(1);
        path = cursor.getString(2);
        bucketId = cursor.getInt(3);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only path feeds the hash, matching equals. A null path hashes to 31; any other path
        // hashes to 31 plus the path's hash.
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        LocalImage other = (LocalImage) obj;
        // Two images with the same path are equal whatever their ids or titles, and two null paths
        // are also equal.
        if (path == null) {
            if (other.path != null) {
                return false;
            }
        } else if (!path.equals(other.path)) {
            return false;
        }

        return true;
    }

    /**
     * Orders images by the time they were added, older first; a null image
     * counts as smaller than any image.
     */
    public int compareByDate(LocalImage elem2) {
        // For example, dateAdded 1000 against 2000 gives -1, the reverse gives 1, and equal times
        // give 0.
        if (elem2 == null || this.dateAdded > elem2.dateAdded) {
            return 1;
        } else {
            return this.dateAdded == elem2.dateAdded ? 0 : -1;
        }
    }

}
