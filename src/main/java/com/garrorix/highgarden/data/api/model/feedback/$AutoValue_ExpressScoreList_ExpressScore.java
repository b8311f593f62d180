/*
 * Stores the id, name, label strings and tag list of an ExpressScore in final fields and
 * implements its accessors and Builder. toBuilder() seeds a Builder with the current values, and
 * build() passes the builder's fields back into the constructor. The two form a round trip that
 * keeps the same list objects.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import java.util.List;

/**
 * Value class behind ExpressScoreList.ExpressScore (the generated AutoValue class was missing).
 */
abstract class $AutoValue_ExpressScoreList_ExpressScore extends ExpressScoreList.ExpressScore {

    private final List<ScoreItem.Tag> tags;
    private final String name;
    private final long id;
    private final List<String> labels;

    /**
     * Parameter order is tags, name, id, labels, unlike the accessors; build() must pass its
     * fields in this same order.
     */
    $AutoValue_ExpressScoreList_ExpressScore(
            List<ScoreItem.Tag> tags,
            String name,
            long id,
            List<String> labels) {
        this.tags = tags;
        this.name = name;
        this.id = id;
        this.labels = labels;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public List<String> labels() {
        return labels;
    }

    @Override
    public List<ScoreItem.Tag> tags() {
        return tags;
    }

    @Override
    public ExpressScoreList.ExpressScore.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends ExpressScoreList.ExpressScore.Builder {
        private List<ScoreItem.Tag> tags;
        private String name;
        private long id;
        private List<String> labels;

        /**
         * Left unset, id stays 0 and the other properties stay null.
         */
        Builder() {
        }

        /**
         * Takes every property from the source, so rebuilding without calling any setter gives an
         * equal-valued object that shares its lists.
         */
        Builder(ExpressScoreList.ExpressScore source) {
            this.tags = source.tags();
            this.name = source.name();
            this.id = source.id();
            this.labels = source.labels();
        }

        @Override
        public ExpressScoreList.ExpressScore.Builder id(long id) {
            this.id = id;
            return this;
        }

        @Override
        public ExpressScoreList.ExpressScore.Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ExpressScoreList.ExpressScore.Builder labels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        @Override
        public ExpressScoreList.ExpressScore.Builder tags(List<ScoreItem.Tag> tags) {
            this.tags = tags;
            return this;
        }

        @Override
        public ExpressScoreList.ExpressScore build() {
            return new AutoValue_ExpressScoreList_ExpressScore(tags, name, id, labels);
        }
    }
}
