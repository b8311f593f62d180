/*
 * Fluent builder interface for share content: every setter returns the builder so calls chain, and
 * build() turns the collected values into an AbstractShareContent.
 */
package com.garrorix.highgarden.core.share;

import com.garrorix.highgarden.data.api.model.SnapshootInfo;

/**
 * Builder of the texts each share channel uses, as AbstractShareContent.builder(activity) hands out.
 */
public interface ShareContentBuilder {

    ShareContentBuilder setText(String text);

    ShareContentBuilder setUrl(String url);

    ShareContentBuilder setTitle(String title);

    ShareContentBuilder setShareTitle(String shareTitle);

    ShareContentBuilder setDescription(String description);

    ShareContentBuilder setTimelineDescription(String timelineDescription);

    ShareContentBuilder setImageUrl(String imageUrl);

    ShareContentBuilder setSubject(String subject);

    ShareContentBuilder setSnapshootInfo(SnapshootInfo snapshootInfo);

    /**
     * Ends the chain; the values set before this call make up the returned content.
     */
    AbstractShareContent build();
}
