/*
 * Keeps the six share values in final fields, exposes them through the ShareInfo getters under
 * matching JSON names, and builds toString, equals and hashCode from all six.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ShareContent extends ViewBridge.ShareInfo {

    /**
     * trigger is a primitive, so unlike the other five values it can never be null and is simply
     * false when not set.
     */
    private final boolean trigger;
    private final String image;
    private final String title;
    private final String content;
    private final String url;
    private final List<String> types;

    ShareContent(boolean trigger, String image, String title, String content, String url, List<String> types) {
        this.trigger = trigger;
        this.image = image;
        this.title = title;
        this.content = content;
        this.url = url;
        this.types = types;
    }

    @Override
    @SerializedName("trigger")
    public boolean getTrigger() {
        return trigger;
    }

    @Override
    @SerializedName("image")
    public String getImage() {
        return image;
    }

    @Override
    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    @Override
    @SerializedName("content")
    public String getContent() {
        return content;
    }

    @Override
    @SerializedName("url")
    public String getUrl() {
        return url;
    }

    @Override
    @SerializedName("types")
    public List<String> getTypes() {
        return types;
    }

    /**
     * Values are concatenated as they are, so null fields print as "null".
     */
    @Override
    public String toString() {
        return "ShareContent{"
                + "trigger=" + trigger
                + ", image=" + image
                + ", title=" + title
                + ", content=" + content
                + ", url=" + url
                + ", types=" + types
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ShareInfo and compares getter values, so equality does not depend on the
        // concrete class.
        if (o instanceof ViewBridge.ShareInfo) {
            ViewBridge.ShareInfo that = (ViewBridge.ShareInfo) o;
            // trigger is compared with == because it is primitive; the other five use null-safe
            // equals, with null matching only null.
            return (this.trigger == that.getTrigger())
                    && (this.image == null ? that.getImage() == null : this.image.equals(that.getImage()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()))
                    && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
                    && (this.types == null ? that.getTypes() == null : this.types.equals(that.getTypes()));
        }
        return false;
    }

    /**
     * Uses the same multiply-then-xor scheme as HelpContent over all six fields; trigger
     * contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For example, with trigger true, h is 1000003 after the first multiply, and xor with 1231
        // gives 1001100 before the next multiply wraps it.
        h ^= (trigger) ? 1231 : 1237;
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : this.types.hashCode();
        return h;
    }

}
