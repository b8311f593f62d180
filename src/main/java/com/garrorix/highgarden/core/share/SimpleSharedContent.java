/*
 * Immutable share payload that holds one text or link per target: Weibo, WeChat, WeChat timeline
 * and the system share sheet. It also holds a snapshot and the activity to share from. Instances
 * are made only by the nested Builder, which requires an activity. The getters expose the fields
 * under generic names. equals and hashCode compare every field, and equals accepts any
 * AbstractShareContent by reading its getters.
 */
package com.garrorix.highgarden.core.share;

import android.app.Activity;

import com.garrorix.highgarden.data.api.model.SnapshootInfo;

final class SimpleSharedContent extends AbstractShareContent {

    private final Activity activity;
    private final String shareUrl;
    private final String weiboContent;
    private final String wechatTitle;
    private final String wechatContent;
    private final String wechatTimelineContent;
    private final String picUrl;
    private final String systemTitle;
    private final String systemContent;
    private final SnapshootInfo snapshootInfo;

    /**
     * Private, so the Builder is the only way to create instances and the non-null activity check
     * in build always holds.
     */
    private SimpleSharedContent(Activity context, String shareUrl, String weiboContent, String wechatTitle, String wechatContent,
                                String wechatTimelineContent, String picUrl, String systemTitle, String systemContent, SnapshootInfo snapshootInfo) {
        this.activity = context;
        this.shareUrl = shareUrl;
        this.weiboContent = weiboContent;
        this.wechatTitle = wechatTitle;
        this.wechatContent = wechatContent;
        this.wechatTimelineContent = wechatTimelineContent;
        this.picUrl = picUrl;
        this.systemTitle = systemTitle;
        this.systemContent = systemContent;
        this.snapshootInfo = snapshootInfo;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public String getUrl() {
        return shareUrl;
    }

    /**
     * The generic title is the Weibo text; setTitle on the Builder stores it.
     */
    @Override
    public String getTitle() {
        return weiboContent;
    }

    @Override
    public String getShareTitle() {
        return wechatTitle;
    }

    /**
     * The generic description is the WeChat session text.
     */
    @Override
    public String getDescription() {
        return wechatContent;
    }

    @Override
    public String getTimelineDescription() {
        return wechatTimelineContent;
    }

    @Override
    public String getImageUrl() {
        return picUrl;
    }

    /**
     * Subject and text are the system share sheet's title and body.
     */
    @Override
    public String getSubject() {
        return systemTitle;
    }

    @Override
    public String getText() {
        return systemContent;
    }

    @Override
    public SnapshootInfo getSnapshootInfo() {
        return snapshootInfo;
    }

    @Override
    public String toString() {
        return "SimpleSharedContentFactory{" + "context=" + activity + ", shareUrl=" + shareUrl
                + ", " + "weiboContent=" + weiboContent + ", wechatTitle=" + wechatTitle + ", "
                + "wechatContent=" + wechatContent + ", wechatTimelineContent="
                + wechatTimelineContent + ", picUrl=" + picUrl + ", systemTitle=" + systemTitle
                + ", systemContent=" + systemContent + ", snapshootInfo=" + snapshootInfo + "}";
    }

    /**
     * Works with any AbstractShareContent, not only this class, by comparing through its getters.
     * Nullable fields count as equal when both sides are null. The activity is compared without a
     * null check, which relies on build never allowing a null activity.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AbstractShareContent) {
            AbstractShareContent that = (AbstractShareContent) o;
            return (this.activity.equals(that.getActivity()))
                    && ((this.shareUrl == null) ? (that.getUrl() == null) :
                    this.shareUrl.equals(that.getUrl()))
                    && ((this.weiboContent == null) ? (that.getTitle() == null) :
                    this.weiboContent.equals(that.getTitle()))
                    && ((this.wechatTitle == null) ? (that.getShareTitle() == null) :
                    this.wechatTitle.equals(that.getShareTitle()))
                    && ((this.wechatContent == null) ? (that.getDescription() == null) :
                    this.wechatContent.equals(that.getDescription()))
                    && ((this.wechatTimelineContent == null) ? (
                    that.getTimelineDescription() == null) :
                    this.wechatTimelineContent.equals(that.getTimelineDescription()))
                    && ((this.picUrl == null) ? (that.getImageUrl() == null) :
                    this.picUrl.equals(that.getImageUrl()))
                    && ((this.systemTitle == null) ? (that.getSubject() == null) :
                    this.systemTitle.equals(that.getSubject()))
                    && ((this.systemContent == null) ? (that.getText() == null) :
                    this.systemContent.equals(that.getText()))
                    && ((this.snapshootInfo == null) ? (that.getSnapshootInfo() == null) :
                    this.snapshootInfo.equals(that.getSnapshootInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and before each field it multiplies by 1000003 and then XORs in that
        // field's hash. A null field contributes 0, so with all fields null except the activity,
        // the result is 1000003 XOR the activity hash, then multiplied by 1000003 nine more times.
        int h = 1;
        h *= 1000003;
        h ^= this.activity.hashCode();
        h *= 1000003;
        h ^= (shareUrl == null) ? 0 : this.shareUrl.hashCode();
        h *= 1000003;
        h ^= (weiboContent == null) ? 0 : this.weiboContent.hashCode();
        h *= 1000003;
        h ^= (wechatTitle == null) ? 0 : this.wechatTitle.hashCode();
        h *= 1000003;
        h ^= (wechatContent == null) ? 0 : this.wechatContent.hashCode();
        h *= 1000003;
        h ^= (wechatTimelineContent == null) ? 0 : this.wechatTimelineContent.hashCode();
        h *= 1000003;
        h ^= (picUrl == null) ? 0 : this.picUrl.hashCode();
        h *= 1000003;
        h ^= (systemTitle == null) ? 0 : this.systemTitle.hashCode();
        h *= 1000003;
        h ^= (systemContent == null) ? 0 : this.systemContent.hashCode();
        h *= 1000003;
        h ^= (snapshootInfo == null) ? 0 : this.snapshootInfo.hashCode();
        return h;
    }

    /**
     * Mutable, fluent builder. Each setter overwrites one field, and build makes an immutable
     * snapshot, so the builder can be reused after build.
     */
    static final class Builder implements ShareContentBuilder {
        private Activity activity;
        private String shareUrl;
        private String weiboContent;
        private String wechatTitle;
        private String wechatContent;
        private String wechatTimelineContent;
        private String picUrl;
        private String systemTitle;
        private String systemContent;
        private SnapshootInfo snapshootInfo;

        /**
         * Returns the interface type, so any chained calls after it see only ShareContentBuilder's
         * methods.
         */
        public ShareContentBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ShareContentBuilder setText(String text) {
            // The generic text goes to the system share body, not to a WeChat or Weibo field.
            systemContent = text;
            return this;
        }

        @Override
        public ShareContentBuilder setUrl(String url) {
            shareUrl = url;
            return this;
        }

        @Override
        public ShareContentBuilder setTitle(String title) {
            // The generic title fills the Weibo text slot.
            weiboContent = title;
            return this;
        }

        @Override
        public ShareContentBuilder setShareTitle(String shareTitle) {
            wechatTitle = shareTitle;
            return this;
        }

        @Override
        public ShareContentBuilder setDescription(String description) {
            wechatContent = description;
            return this;
        }

        @Override
        public ShareContentBuilder setTimelineDescription(String timelineDescription) {
            wechatTimelineContent = timelineDescription;
            return this;
        }

        @Override
        public ShareContentBuilder setImageUrl(String imageUrl) {
            picUrl = imageUrl;
            return this;
        }

        @Override
        public ShareContentBuilder setSubject(String subject) {
            systemTitle = subject;
            return this;
        }

        @Override
        public ShareContentBuilder setSnapshootInfo(SnapshootInfo snapshootInfo) {
            this.snapshootInfo = snapshootInfo;
            return this;
        }

        @Override
        public AbstractShareContent build() {
            // Collects the names of missing required properties. Only the activity is required, so
            // a builder without one fails with "Missing required properties: context", while every
            // other field may stay null.
            String missing = "";

            if (this.activity == null) {
                missing += " context";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            return new SimpleSharedContent(this.activity, this.shareUrl, this.weiboContent,
                    this.wechatTitle, this.wechatContent, this.wechatTimelineContent, this.picUrl,
                    this.systemTitle, this.systemContent, this.snapshootInfo);
        }
    }
}
