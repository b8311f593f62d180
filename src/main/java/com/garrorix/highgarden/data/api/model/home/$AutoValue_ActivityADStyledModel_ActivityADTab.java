/*
 * Holds one tab of an activity ad: the enjoyUrl, urlType, imageUrl, traceMeta and title strings,
 * each exposed through an accessor with its serialized key. Only enjoyUrl is required; the
 * constructor throws NullPointerException when it is null and accepts null for the other four. For
 * that reason equals and hashCode use enjoyUrl directly but guard every other field, matching null
 * only with null and hashing null as 0.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ActivityADStyledModel_ActivityADTab extends ActivityADStyledModel.ActivityADTab {

    private final String enjoyUrl;
    private final String urlType;
    private final String imageUrl;
    private final String traceMeta;
    private final String title;

    $AutoValue_ActivityADStyledModel_ActivityADTab(
            String enjoyUrl,
            String urlType,
            String imageUrl,
            String traceMeta,
            String title) {
        // enjoyUrl is the single required field, so a tab without it cannot be constructed.
        if (enjoyUrl == null) {
            throw new NullPointerException("Null enjoyUrl");
        }
        this.enjoyUrl = enjoyUrl;
        this.urlType = urlType;
        this.imageUrl = imageUrl;
        this.traceMeta = traceMeta;
        this.title = title;
    }

    @SerializedName("enjoy_url")
    @Override
    public String enjoyUrl() {
        return enjoyUrl;
    }

    @SerializedName("url_type")
    @Override
    public String urlType() {
        return urlType;
    }

    /**
     * The JSON key for this accessor is url, not image_url.
     */
    @SerializedName("url")
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @SerializedName("trace_meta")
    @Override
    public String traceMeta() {
        return traceMeta;
    }

    @SerializedName("title")
    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "ActivityADTab{"
                + "enjoyUrl=" + enjoyUrl + ", "
                + "urlType=" + urlType + ", "
                + "imageUrl=" + imageUrl + ", "
                + "traceMeta=" + traceMeta + ", "
                + "title=" + title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ActivityADTab through its accessors. enjoyUrl must be equal, and each
        // optional field must be either null on both sides or an equal string.
        if (o instanceof ActivityADStyledModel.ActivityADTab) {
            ActivityADStyledModel.ActivityADTab that = (ActivityADStyledModel.ActivityADTab) o;
            return (this.enjoyUrl.equals(that.enjoyUrl()))
                    && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
                    && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The five fields are folded in declaration order: multiply by 1000003, then XOR the
        // field's hash, with null counted as 0. For a tab with only enjoyUrl set, each of the last
        // four steps is a plain multiply, because XOR with 0 leaves h unchanged. Tabs that are
        // equal under equals therefore get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= enjoyUrl.hashCode();
        h *= 1000003;
        h ^= (urlType == null) ? 0 : urlType.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        return h;
    }

}
