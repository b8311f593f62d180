/*
 * Holds an immutable scoring form: a required list of scores, a required list of labels and an
 * optional comment gift of type FeedHelp. The constructor enforces the two required lists. equals
 * and hashCode compare the lists element by element through List.equals and List.hashCode, and
 * compare the gift through FeedHelp's own methods.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ScoreItem
        extends ScoreItem {

    private final List<Score> scores;
    private final List<String> labels;
    private final FeedHelp commentGift;

    $AutoValue_ScoreItem(
            List<Score> scores,
            List<String> labels,
            FeedHelp commentGift) {
        // Both lists must be non-null because equals and hashCode use them without a null test;
        // empty lists are accepted.
        if (scores == null) {
            throw new NullPointerException("Null scores");
        }
        this.scores = scores;
        if (labels == null) {
            throw new NullPointerException("Null labels");
        }
        this.labels = labels;
        // commentGift may be null.
        this.commentGift = commentGift;
    }

    @SerializedName("score")
    @Override
    public List<Score> scores() {
        return scores;
    }

    @SerializedName("label")
    @Override
    public List<String> labels() {
        return labels;
    }

    @SerializedName("comment_gift")
    @Override
    public FeedHelp commentGift() {
        return commentGift;
    }

    @Override
    public String toString() {
        return "ScoreItem{"
                + "scores=" + scores + ", "
                + "labels=" + labels + ", "
                + "commentGift=" + commentGift
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ScoreItem with equal lists and an equal gift, or two null gifts, is equal,
        // regardless of its concrete class.
        if (o instanceof ScoreItem) {
            ScoreItem that = (ScoreItem) o;
            return (this.scores.equals(that.scores()))
                    && (this.labels.equals(that.labels()))
                    && ((this.commentGift == null) ? (that.commentGift() == null) : this.commentGift.equals(that.commentGift()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.scores.hashCode();
        h *= 1000003;
        h ^= this.labels.hashCode();
        h *= 1000003;
        // A null gift adds 0 to the hash.
        h ^= (commentGift == null) ? 0 : this.commentGift.hashCode();
        return h;
    }
}
