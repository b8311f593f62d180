/*
 * Holds the four texts used to share a restaurant: title, content, image URL and share URL, read
 * from JSON keys "title", "desc", "img" and "enjoy_url". Every property may be null, and there is
 * no builder, so instances come only through the constructor. equals and hashCode treat a null as
 * equal only to another null, so the whole value can be compared or used as a hash key.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantBasic_ShareMessage extends RestaurantBasic.ShareMessage {

    private final String title;
    private final String content;
    private final String imageUrl;
    private final String shareUrl;

    $AutoValue_RestaurantBasic_ShareMessage(
            String title,
            String content,
            String imageUrl,
            String shareUrl) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
    }

    @SerializedName("title")
    @Override
    public String title() {
        return title;
    }

    /**
     * content is read from key "desc", the same key name RestaurantBasic uses for its own
     * description.
     */
    @SerializedName("desc")
    @Override
    public String content() {
        return content;
    }

    @SerializedName("img")
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @SerializedName("enjoy_url")
    @Override
    public String shareUrl() {
        return shareUrl;
    }

    @Override
    public String toString() {
        return "ShareMessage{"
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "imageUrl=" + imageUrl + ", "
                + "shareUrl=" + shareUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ShareMessage through its accessors, using the null-safe form for all
        // four fields.
        if (o instanceof RestaurantBasic.ShareMessage) {
            RestaurantBasic.ShareMessage that = (RestaurantBasic.ShareMessage) o;
            return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                    && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.shareUrl == null) ? (that.shareUrl() == null) : this.shareUrl.equals(that.shareUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the same fold as RestaurantBasic. With all four fields null, every XOR adds 0,
        // so the result is 1000003 raised to the fourth power, wrapped to an int.
        int h = 1;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
        return h;
    }

}
