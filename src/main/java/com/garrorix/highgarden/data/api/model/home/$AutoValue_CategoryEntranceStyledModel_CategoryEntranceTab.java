/*
 * Holds one tab of a category entrance: the enjoyUrl, urlType, imageUrl, traceMeta and title
 * strings, each with an accessor and serialized key. Two fields are required here: the constructor
 * throws NullPointerException when enjoyUrl or title is null and accepts null for the other three.
 * equals and hashCode follow that split by calling methods directly on enjoyUrl and title and
 * guarding urlType, imageUrl and traceMeta, where null matches only null and hashes as 0.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab
        extends CategoryEntranceStyledModel.CategoryEntranceTab {

    private final String enjoyUrl;
    private final String urlType;
    private final String imageUrl;
    private final String traceMeta;
    private final String title;

    $AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(
            String enjoyUrl,
            String urlType,
            String imageUrl,
            String traceMeta,
            String title) {
        // enjoyUrl is checked first, so when both required fields are null the reported message
        // names enjoyUrl.
        if (enjoyUrl == null) {
            throw new NullPointerException("Null enjoyUrl");
        }
        this.enjoyUrl = enjoyUrl;
        this.urlType = urlType;
        this.imageUrl = imageUrl;
        this.traceMeta = traceMeta;
        // title is required here, unlike the activity ad tab, where title may be null.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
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
        return "CategoryEntranceTab{"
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
        // Matches any CategoryEntranceTab by its accessors. enjoyUrl and title are compared with
        // equals directly, and the three optional strings are compared null-safely.
        if (o instanceof CategoryEntranceStyledModel.CategoryEntranceTab) {
            CategoryEntranceStyledModel.CategoryEntranceTab that = (CategoryEntranceStyledModel.CategoryEntranceTab) o;
            return (this.enjoyUrl.equals(that.enjoyUrl()))
                    && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
                    && (this.title.equals(that.title()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order by multiplying by 1000003 and XORing each
        // hash. Only the three optional fields substitute 0 for null. For example, a tab whose
        // optional fields are all null reduces to the enjoyUrl step, three plain multiplies and
        // the title step.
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
        h ^= title.hashCode();
        return h;
    }

}
