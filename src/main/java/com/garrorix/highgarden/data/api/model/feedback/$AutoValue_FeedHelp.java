/*
 * Holds an immutable pair of optional strings, a text and an enjoy URL, keyed in JSON as "text"
 * and "enjoy_url", with equality and hashing that handle null.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeedHelp
        extends FeedHelp {

    private final String text;
    private final String enjoyUrl;

    $AutoValue_FeedHelp(
            String text,
            String enjoyUrl) {
        // Neither value is checked, so both may be null.
        this.text = text;
        this.enjoyUrl = enjoyUrl;
    }

    @SerializedName("text")
    @Override
    public String text() {
        return text;
    }

    @SerializedName("enjoy_url")
    @Override
    public String enjoyUrl() {
        return enjoyUrl;
    }

    @Override
    public String toString() {
        return "FeedHelp{"
                + "text=" + text + ", "
                + "enjoyUrl=" + enjoyUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedHelp) {
            FeedHelp that = (FeedHelp) o;
            // Each side counts null and null as equal and otherwise compares with String.equals.
            return ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
                    && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null string adds 0 after the multiply step, so two instances with both values null
        // hash alike.
        h ^= (text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
        return h;
    }
}
