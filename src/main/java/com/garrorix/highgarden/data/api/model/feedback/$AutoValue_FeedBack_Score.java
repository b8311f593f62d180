/*
 * Holds one immutable named score for a feedback entry: a long id, a required name and an integer
 * score, with equality, hashing and text form based on those three values.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeedBack_Score
        extends FeedBack.Score {

    private final long id;
    private final String name;
    private final int score;

    $AutoValue_FeedBack_Score(
            long id,
            String name,
            int score) {
        this.id = id;
        // name is required because equals and hashCode call methods on it without a null check.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.score = score;
    }

    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("score")
    @Override
    public int score() {
        return score;
    }

    @Override
    public String toString() {
        return "Score{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "score=" + score
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any FeedBack.Score through its accessors, so equal values held by
        // another subclass also match.
        if (o instanceof FeedBack.Score) {
            FeedBack.Score that = (FeedBack.Score) o;
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.score == that.score());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The id's high and low halves are XOR-folded before ^= narrows the result to int.
        h ^= (this.id >>> 32) ^ this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.score;
        return h;
    }
}
