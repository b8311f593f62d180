/*
 * Holds one album's values for the album loader. The id, name and cover path are fixed at
 * construction, while the image count starts at zero and goes up by one for each addImage call.
 */
package com.garrorix.highgarden.ui.feedback.photos;

/**
 * One local album (MediaStore bucket): its id and name, the path of its newest image as cover and
 * its image count.
 */
public class Album {

    private final int bucketId;
    private final String bucketName;
    private final String coverPath;
    private int count;

    public Album(int bucketId, String bucketName, String coverPath) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.coverPath = coverPath;
    }

    public int getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCount() {
        return count;
    }

    /**
     * Package-private, so only code in this package can raise the count.
     */
    void addImage() {
        count++;
    }
}
