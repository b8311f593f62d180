/*
 * Holds an immutable pairing of an optional list of tag strings, keyed "tag" in JSON, with an
 * integer score.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ScoreItem_Tag
        extends ScoreItem.Tag {

    private final List<String> tags;
    private final int score;

    $AutoValue_ScoreItem_Tag(
            List<String> tags,
            int score) {
        // There is no null check, so tags may be null; equals and hashCode treat null as a value
        // of its own.
        this.tags = tags;
        this.score = score;
    }

    @SerializedName("tag")
    @Override
    public List<String> tags() {
        return tags;
    }

    @SerializedName("score")
    @Override
    public int score() {
        return score;
    }

    @Override
    public String toString() {
        return "Tag{"
                + "tags=" + tags + ", "
                + "score=" + score
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ScoreItem.Tag) {
            ScoreItem.Tag that = (ScoreItem.Tag) o;
            // Two tags are equal when their string lists match element by element, or are both
            // null, and their scores are equal.
            return ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
                    && (this.score == that.score());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (tags == null) ? 0 : this.tags.hashCode();
        h *= 1000003;
        // score is XORed in directly because it is already an int.
        h ^= this.score;
        return h;
    }
}
