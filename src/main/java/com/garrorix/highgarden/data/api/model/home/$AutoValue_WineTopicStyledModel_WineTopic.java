/*
 * Immutable value for one wine topic tab, made of nine strings whose accessors carry the Gson
 * names enjoy_url, url_type, url, trace_meta, title, desc, tag, enjoy_url_text and background_url.
 * The constructor stores them in order and throws NullPointerException on any of the six required
 * ones, while urlType, imageUrl and traceMeta may be null. equals and hashCode use null-aware
 * checks for those three and direct calls for the rest, which holds because the constructor has
 * already ruled out nulls there.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WineTopicStyledModel_WineTopic extends WineTopicStyledModel.WineTopic {

    private final String enjoyUrl;
    private final String urlType;
    private final String imageUrl;
    private final String traceMeta;
    private final String title;
    private final String desc;
    private final String tag;
    private final String enjoyUrlText;
    private final String backgroundUrl;

    /**
     * Checks run in parameter order, so when several required values are null the message names
     * the first one, for example enjoyUrl before title.
     */
    $AutoValue_WineTopicStyledModel_WineTopic(
            String enjoyUrl,
            String urlType,
            String imageUrl,
            String traceMeta,
            String title,
            String desc,
            String tag,
            String enjoyUrlText,
            String backgroundUrl) {
        if (enjoyUrl == null) {
            throw new NullPointerException("Null enjoyUrl");
        }
        this.enjoyUrl = enjoyUrl;
        // urlType, imageUrl and traceMeta are stored unchecked, so callers of their accessors must
        // expect null.
        this.urlType = urlType;
        this.imageUrl = imageUrl;
        this.traceMeta = traceMeta;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (desc == null) {
            throw new NullPointerException("Null desc");
        }
        this.desc = desc;
        if (tag == null) {
            throw new NullPointerException("Null tag");
        }
        this.tag = tag;
        if (enjoyUrlText == null) {
            throw new NullPointerException("Null enjoyUrlText");
        }
        this.enjoyUrlText = enjoyUrlText;
        if (backgroundUrl == null) {
            throw new NullPointerException("Null backgroundUrl");
        }
        this.backgroundUrl = backgroundUrl;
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
     * imageUrl maps to the JSON key url, not image_url, so the field name and the wire name
     * differ.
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

    @SerializedName("desc")
    @Override
    public String desc() {
        return desc;
    }

    @SerializedName("tag")
    @Override
    public String tag() {
        return tag;
    }

    @SerializedName("enjoy_url_text")
    @Override
    public String enjoyUrlText() {
        return enjoyUrlText;
    }

    @SerializedName("background_url")
    @Override
    public String backgroundUrl() {
        return backgroundUrl;
    }

    @Override
    public String toString() {
        return "WineTopic{"
                + "enjoyUrl=" + enjoyUrl + ", "
                + "urlType=" + urlType + ", "
                + "imageUrl=" + imageUrl + ", "
                + "traceMeta=" + traceMeta + ", "
                + "title=" + title + ", "
                + "desc=" + desc + ", "
                + "tag=" + tag + ", "
                + "enjoyUrlText=" + enjoyUrlText + ", "
                + "backgroundUrl=" + backgroundUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any WineTopic implementation can equal this one, because the comparison goes through the
        // other object's accessors rather than its fields.
        if (o instanceof WineTopicStyledModel.WineTopic) {
            WineTopicStyledModel.WineTopic that = (WineTopicStyledModel.WineTopic) o;
            // Two nulls count as equal for the three optional fields, while a null on one side and
            // a value on the other is unequal. The required fields call equals directly because
            // this side can never be null.
            return (this.enjoyUrl.equals(that.enjoyUrl()))
                    && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
                    && (this.title.equals(that.title()))
                    && (this.desc.equals(that.desc()))
                    && (this.tag.equals(that.tag()))
                    && (this.enjoyUrlText.equals(that.enjoyUrlText()))
                    && (this.backgroundUrl.equals(that.backgroundUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h starts at 1, and each of the nine fields, in declaration order, is mixed in by
        // multiplying by 1000003 and then XOR. Reordering these steps changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= this.enjoyUrl.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, which matches the null handling in equals, so equal
        // objects keep equal hashes.
        h ^= (this.urlType == null) ? 0 : this.urlType.hashCode();
        h *= 1000003;
        h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.desc.hashCode();
        h *= 1000003;
        h ^= this.tag.hashCode();
        h *= 1000003;
        h ^= this.enjoyUrlText.hashCode();
        h *= 1000003;
        h ^= this.backgroundUrl.hashCode();
        return h;
    }
}
