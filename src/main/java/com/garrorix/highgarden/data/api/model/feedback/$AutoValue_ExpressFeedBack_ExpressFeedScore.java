/*
 * Holds a score's id and value in final fields and implements ExpressFeedScore's accessors and
 * Builder; toBuilder() and build() convert between the two.
 */
package com.garrorix.highgarden.data.api.model.feedback;

/**
 * Value class behind ExpressFeedBack.ExpressFeedScore (the generated AutoValue class was missing);
 * equality is the abstract class's own (by id).
 */
abstract class $AutoValue_ExpressFeedBack_ExpressFeedScore extends ExpressFeedBack.ExpressFeedScore {

    private final long id;
    private final int score;

    $AutoValue_ExpressFeedBack_ExpressFeedScore(long id, int score) {
        this.id = id;
        this.score = score;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public int score() {
        return score;
    }

    @Override
    public ExpressFeedBack.ExpressFeedScore.Builder toBuilder() {
        // Rebuilds through the setters instead of a copying constructor; the result is a builder
        // holding the same id and score.
        return new Builder().id(id).score(score);
    }

    static final class Builder extends ExpressFeedBack.ExpressFeedScore.Builder {
        private long id;
        private int score;

        @Override
        public ExpressFeedBack.ExpressFeedScore.Builder id(long id) {
            this.id = id;
            return this;
        }

        @Override
        public ExpressFeedBack.ExpressFeedScore.Builder score(int score) {
            this.score = score;
            return this;
        }

        @Override
        public ExpressFeedBack.ExpressFeedScore build() {
            // A builder with nothing set builds id 0 and score 0, since primitive fields cannot be
            // left unset.
            return new AutoValue_ExpressFeedBack_ExpressFeedScore(id, score);
        }
    }
}
