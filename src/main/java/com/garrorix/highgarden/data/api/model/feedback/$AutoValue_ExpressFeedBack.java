/*
 * Stores every ExpressFeedBack property in a final field and implements the abstract accessors and
 * Builder over those fields. Values come in through the Builder, whose build() passes its fields
 * to the AutoValue_ExpressFeedBack constructor. They can also come from toBuilder(), which seeds a
 * Builder from an existing instance so a caller can change some properties and build a new object.
 * Lists and sets are stored and returned by reference, so an instance and any builder made from it
 * share the same collection objects.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.garrorix.highgarden.ui.feedback.photos.LocalImage;

import java.util.List;
import java.util.Set;

/**
 * Value class behind ExpressFeedBack (the generated AutoValue class was missing); equality is the
 * abstract class's own (by order and sub product id). The presenter rebuilds feeds with null
 * images, so every property may be null.
 */
abstract class $AutoValue_ExpressFeedBack extends ExpressFeedBack {

    private final long orderId;
    private final long subProductId;
    private final String text;
    private final List<ExpressFeedBack.ExpressFeedScore> scores;
    private final Set<String> tags;
    private final List<Long> images;
    private final List<LocalImage> localImages;

    /**
     * Assigns each argument as given, with no null check or copy; a caller that later mutates the
     * passed list or set changes what this object returns.
     */
    $AutoValue_ExpressFeedBack(
            long orderId,
            long subProductId,
            String text,
            List<ExpressFeedBack.ExpressFeedScore> scores,
            Set<String> tags,
            List<Long> images,
            List<LocalImage> localImages) {
        this.orderId = orderId;
        this.subProductId = subProductId;
        this.text = text;
        this.scores = scores;
        this.tags = tags;
        this.images = images;
        this.localImages = localImages;
    }

    @Override
    public long orderId() {
        return orderId;
    }

    @Override
    public long subProductId() {
        return subProductId;
    }

    @Override
    public List<ExpressFeedBack.ExpressFeedScore> scores() {
        return scores;
    }

    @Override
    public Set<String> tags() {
        return tags;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public List<Long> images() {
        return images;
    }

    @Override
    public List<LocalImage> localImages() {
        return localImages;
    }

    @Override
    public ExpressFeedBack.Builder toBuilder() {
        // The new Builder starts from every current property, so toBuilder().text(t).build()
        // yields an object that differs only in text and shares the other collections.
        return new Builder(this);
    }

    static final class Builder extends ExpressFeedBack.Builder {
        private long orderId;
        private long subProductId;
        private String text;
        private List<ExpressFeedBack.ExpressFeedScore> scores;
        private Set<String> tags;
        private List<Long> images;
        private List<LocalImage> localImages;

        /**
         * Unset properties keep their defaults: build() on a fresh builder gives orderId 0,
         * subProductId 0 and null for the rest.
         */
        Builder() {
        }

        Builder(ExpressFeedBack source) {
            this.orderId = source.orderId();
            this.subProductId = source.subProductId();
            this.text = source.text();
            this.scores = source.scores();
            this.tags = source.tags();
            this.images = source.images();
            this.localImages = source.localImages();
        }

        @Override
        public ExpressFeedBack.Builder orderId(long orderId) {
            this.orderId = orderId;
            return this;
        }

        @Override
        public ExpressFeedBack.Builder subProductId(long subProductId) {
            this.subProductId = subProductId;
            return this;
        }

        @Override
        public ExpressFeedBack.Builder scores(List<ExpressFeedBack.ExpressFeedScore> scores) {
            this.scores = scores;
            return this;
        }

        @Override
        public ExpressFeedBack.Builder tags(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        @Override
        public ExpressFeedBack.Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ExpressFeedBack.Builder images(List<Long> images) {
            this.images = images;
            return this;
        }

        @Override
        public ExpressFeedBack.Builder localImages(List<LocalImage> localImages) {
            this.localImages = localImages;
            return this;
        }

        @Override
        public ExpressFeedBack build() {
            // Arguments follow this class's constructor order, with text before scores, not the
            // order of the setters; build() may be called again, and each call makes a separate
            // object over the same collections.
            return new AutoValue_ExpressFeedBack(orderId, subProductId, text, scores, tags, images, localImages);
        }
    }
}
