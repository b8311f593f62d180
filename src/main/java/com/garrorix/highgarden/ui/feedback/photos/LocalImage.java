/*
 * One device image: its id, title, file path and bucket id are read by column position from a
 * cursor built with PROJECTION, plus dateAdded and a position. In parcel form it carries imageId,
 * title, path, bucketId and position in that order. dateAdded is not part of the parcel, so an
 * image rebuilt from a parcel gets the time at which it was rebuilt. Equality and hashing use only
 * path, while ordering uses dateAdded.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.Serializable;

public class LocalImage implements Parcelable, Serializable, Comparable {

    public static final Parcelable.Creator<LocalImage> CREATOR = new Parcelable.Creator<LocalImage>() {

        public LocalImage createFromParcel(Parcel source) {
            return new LocalImage(source);
        }

        public LocalImage[] newArray(int size) {
            return new LocalImage[size];
        }
    };
    /**
     * Column order must match the indices 0 to 3 used in readFromCursor.
     */
    static final String[] PROJECTION = new String[]{
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.TITLE,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.Media.BUCKET_ID,
    };
    public String title;
    public String path;
    public int imageId;
    /**
     * Milliseconds taken when the object is created; it is never read from the cursor or the
     * parcel.
     */
    public long dateAdded = System.currentTimeMillis();
    public int bucketId;
    public int position = 0;

    public LocalImage() {
    }

    public LocalImage(Cursor cursor) {
        readFromCursor(cursor);
    }

    /**
     * Field order must match writeToParcel exactly, or values shift into the wrong fields.
     */
    public LocalImage(Parcel in) {
        imageId = in.readInt();
        title = in.readString();
        path = in.readString();
        bucketId = in.readInt();
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageId);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeInt(bucketId);
        dest.writeInt(position);
    }

    private void readFromCursor(Cursor cursor) {
        // Indices follow PROJECTION: 0 is _ID, 1 TITLE, 2 DATA (the file path), 3 BUCKET_ID.
        imageId = cursor.getInt(0);
        title = cursor.getString(1);
        path = cursor.getString(2);
        bucketId = cursor.getInt(3);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only path to agree with equals; two images with the same path but different ids
        // count as the same.
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LocalImage other = (LocalImage) obj;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        return true;
    }

    @Override
    public int compareTo(Object another) {
        // Any argument that is not a LocalImage throws ClassCastException.
        return compareDateAdded((LocalImage) another);
    }

    public int compareDateAdded(LocalImage image) {
        // Null sorts before this image; otherwise dateAdded 1000 against 2000 returns -1, and
        // equal times return 0.
        if (image == null) return 1;
        if (dateAdded > image.dateAdded) return 1;
        if (dateAdded == image.dateAdded) return 0;
        return -1;
    }

}
