/*
 * Holds one immutable score entry of a ScoreItem: a long id, a required name and an optional list
 * of ScoreItem.Tag values under the JSON key "tags". Equality, hashing and toString cover all
 * three values.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ScoreItem_Score
        extends ScoreItem.Score {

    private final long id;
    private final String name;
    private final List<ScoreItem.Tag> tags;

    $AutoValue_ScoreItem_Score(
            long id,
            String name,
            List<ScoreItem.Tag> tags) {
        this.id = id;
        // Only name is checked; tags may stay null, and equals and hashCode handle that case
        // explicitly.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.tags = tags;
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

    @SerializedName("tags")
    @Override
    public List<ScoreItem.Tag> tags() {
        return tags;
    }

    @Override
    public String toString() {
        return "Score{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "tags=" + tags
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ScoreItem.Score with the same id, name and tags, where two null tag lists
        // count as equal.
        if (o instanceof ScoreItem.Score) {
            ScoreItem.Score that = (ScoreItem.Score) o;
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The long id is reduced to an int by XORing its two 32-bit halves.
        h ^= (this.id >>> 32) ^ this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : this.tags.hashCode();
        return h;
    }
}
