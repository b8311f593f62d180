/*
 * Holds one immutable feedback tag made of a long id and a required name, and compares and hashes
 * instances by both values.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeedBack_Tag
        extends FeedBack.Tag {

    private final long id;
    private final String name;

    $AutoValue_FeedBack_Tag(
            long id,
            String name) {
        this.id = id;
        // A null name is refused here because equals and hashCode call methods on it directly.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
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

    @Override
    public String toString() {
        return "Tag{"
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FeedBack.Tag with the same id and name is equal, whatever its concrete class.
        if (o instanceof FeedBack.Tag) {
            FeedBack.Tag that = (FeedBack.Tag) o;
            return (this.id == that.id())
                    && (this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Starts from 1 and mixes each value by multiplying by 1000003 and XORing, so the id and
        // the name each change the result.
        h ^= (this.id >>> 32) ^ this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }
}
