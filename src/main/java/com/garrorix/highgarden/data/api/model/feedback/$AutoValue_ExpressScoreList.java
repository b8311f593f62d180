/*
 * Stores the four ExpressScoreList properties in final fields and implements the abstract
 * accessors and Builder over them. A caller replaces one property by taking toBuilder(), calling
 * one setter and then build(), which keeps the other three references as they were. Lists are held
 * by reference and never copied, so an original and its rebuilt copy share them.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import java.util.List;

/**
 * Value class behind ExpressScoreList (the generated AutoValue class was missing). Every property
 * may be null: the Gson adapter defaults three of them to null and the mapper rebuilds the list
 * with its own feedBacks.
 */
abstract class $AutoValue_ExpressScoreList extends ExpressScoreList {

    private final ExpressScoreList.ExpressScore expressScore;
    private final List<ExpressScoreList.FeedProduct> feedProducts;
    private final FeedHelp feedHelp;
    private final List<ExpressFeedBack> feedBacks;

    /**
     * Stores the arguments as passed; null is accepted for every one, and the lists stay shared
     * with whoever supplied them.
     */
    $AutoValue_ExpressScoreList(
            ExpressScoreList.ExpressScore expressScore,
            List<ExpressScoreList.FeedProduct> feedProducts,
            FeedHelp feedHelp,
            List<ExpressFeedBack> feedBacks) {
        this.expressScore = expressScore;
        this.feedProducts = feedProducts;
        this.feedHelp = feedHelp;
        this.feedBacks = feedBacks;
    }

    @Override
    public ExpressScoreList.ExpressScore expressScore() {
        return expressScore;
    }

    @Override
    public List<ExpressFeedBack> feedBacks() {
        return feedBacks;
    }

    @Override
    public FeedHelp feedHelp() {
        return feedHelp;
    }

    @Override
    public List<ExpressScoreList.FeedProduct> feedProducts() {
        return feedProducts;
    }

    @Override
    public ExpressScoreList.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends ExpressScoreList.Builder {
        private ExpressScoreList.ExpressScore expressScore;
        private List<ExpressScoreList.FeedProduct> feedProducts;
        private FeedHelp feedHelp;
        private List<ExpressFeedBack> feedBacks;

        /**
         * A fresh builder leaves all four properties null until a setter runs.
         */
        Builder() {
        }

        /**
         * Copies each property from the source, so the builder begins as an exact image of it; a
         * builder that then replaces feedBacks still points at the source's feedProducts list.
         */
        Builder(ExpressScoreList source) {
            this.expressScore = source.expressScore();
            this.feedProducts = source.feedProducts();
            this.feedHelp = source.feedHelp();
            this.feedBacks = source.feedBacks();
        }

        @Override
        public ExpressScoreList.Builder expressScore(ExpressScoreList.ExpressScore expressScore) {
            this.expressScore = expressScore;
            return this;
        }

        @Override
        public ExpressScoreList.Builder feedBacks(List<ExpressFeedBack> feedBacks) {
            this.feedBacks = feedBacks;
            return this;
        }

        @Override
        public ExpressScoreList.Builder feedHelp(FeedHelp feedHelp) {
            this.feedHelp = feedHelp;
            return this;
        }

        @Override
        public ExpressScoreList.Builder feedProducts(List<ExpressScoreList.FeedProduct> feedProducts) {
            this.feedProducts = feedProducts;
            return this;
        }

        @Override
        public ExpressScoreList build() {
            // Arguments go in constructor order (expressScore, feedProducts, feedHelp, feedBacks),
            // which differs from the order of the setters above.
            return new AutoValue_ExpressScoreList(expressScore, feedProducts, feedHelp, feedBacks);
        }
    }
}
