/*
 * Holds one immutable feedback record. It has ids linking it to an order, a merchant, a
 * sub-product, a user and a reference, plus an integer reference kind, the text, the creation and
 * update times, and lists of scores, tags and image strings. The constructor rejects a null text
 * or score list, while tags and images may be null. Accessors carry the JSON key for each
 * property, and equals, hashCode and toString each cover all thirteen properties.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FeedBack
        extends FeedBack {

    /**
     * All id and time fields are primitive longs, so in this class an absent value cannot be told
     * apart from 0.
     */
    private final long id;
    private final long orderID;
    private final long merchantID;
    private final long subProductID;
    private final long userID;
    private final long refID;
    private final int refKind;
    private final String text;
    private final long createTime;
    private final long updateTime;
    private final List<Score> scores;
    private final List<Tag> tags;
    private final List<String> images;

    $AutoValue_FeedBack(
            long id,
            long orderID,
            long merchantID,
            long subProductID,
            long userID,
            long refID,
            int refKind,
            String text,
            long createTime,
            long updateTime,
            List<Score> scores,
            List<Tag> tags,
            List<String> images) {
        this.id = id;
        this.orderID = orderID;
        this.merchantID = merchantID;
        this.subProductID = subProductID;
        this.userID = userID;
        this.refID = refID;
        this.refKind = refKind;
        // text and scores are required; equals and hashCode call methods on both without a null
        // check, so letting a null through would make them throw.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.createTime = createTime;
        this.updateTime = updateTime;
        if (scores == null) {
            throw new NullPointerException("Null scores");
        }
        this.scores = scores;
        // tags and images are stored exactly as given, including null.
        this.tags = tags;
        this.images = images;
    }

    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    @SerializedName("order_id")
    @Override
    public long orderID() {
        return orderID;
    }

    @SerializedName("merchant_id")
    @Override
    public long merchantID() {
        return merchantID;
    }

    @SerializedName("sub_product_id")
    @Override
    public long subProductID() {
        return subProductID;
    }

    @SerializedName("user_id")
    @Override
    public long userID() {
        return userID;
    }

    @SerializedName("ref_id")
    @Override
    public long refID() {
        return refID;
    }

    @SerializedName("ref_kind")
    @Override
    public int refKind() {
        return refKind;
    }

    @SerializedName("text")
    @Override
    public String text() {
        return text;
    }

    @SerializedName("create_time")
    @Override
    public long createTime() {
        return createTime;
    }

    @SerializedName("update_time")
    @Override
    public long updateTime() {
        return updateTime;
    }

    /**
     * The singular JSON keys "score", "tag" and "image" map onto the plural accessors here and
     * below.
     */
    @SerializedName("score")
    @Override
    public List<Score> scores() {
        return scores;
    }

    @SerializedName("tag")
    @Override
    public List<Tag> tags() {
        return tags;
    }

    @SerializedName("image")
    @Override
    public List<String> images() {
        return images;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so a null tags list appears as "tags=null".
        return "FeedBack{"
                + "id=" + id + ", "
                + "orderID=" + orderID + ", "
                + "merchantID=" + merchantID + ", "
                + "subProductID=" + subProductID + ", "
                + "userID=" + userID + ", "
                + "refID=" + refID + ", "
                + "refKind=" + refKind + ", "
                + "text=" + text + ", "
                + "createTime=" + createTime + ", "
                + "updateTime=" + updateTime + ", "
                + "scores=" + scores + ", "
                + "tags=" + tags + ", "
                + "images=" + images
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FeedBack and reads the other side through its accessors, so equality holds
        // across subclasses with the same values.
        if (o instanceof FeedBack) {
            FeedBack that = (FeedBack) o;
            return (this.id == that.id())
                    && (this.orderID == that.orderID())
                    && (this.merchantID == that.merchantID())
                    && (this.subProductID == that.subProductID())
                    && (this.userID == that.userID())
                    && (this.refID == that.refID())
                    && (this.refKind == that.refKind())
                    && (this.text.equals(that.text()))
                    && (this.createTime == that.createTime())
                    && (this.updateTime == that.updateTime())
                    && (this.scores.equals(that.scores()))
                    && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
                    && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in the next property's hash, in declaration order.
        int h = 1;
        h *= 1000003;
        // Each long is folded as (v >>> 32) ^ v and then narrowed to int by ^=; an id of 7
        // contributes 7, while 0x200000000 contributes 2.
        h ^= (this.id >>> 32) ^ this.id;
        h *= 1000003;
        h ^= (this.orderID >>> 32) ^ this.orderID;
        h *= 1000003;
        h ^= (this.merchantID >>> 32) ^ this.merchantID;
        h *= 1000003;
        h ^= (this.subProductID >>> 32) ^ this.subProductID;
        h *= 1000003;
        h ^= (this.userID >>> 32) ^ this.userID;
        h *= 1000003;
        h ^= (this.refID >>> 32) ^ this.refID;
        h *= 1000003;
        h ^= this.refKind;
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= (this.createTime >>> 32) ^ this.createTime;
        h *= 1000003;
        h ^= (this.updateTime >>> 32) ^ this.updateTime;
        h *= 1000003;
        h ^= this.scores.hashCode();
        h *= 1000003;
        // A null list contributes 0, consistent with equals treating two null lists as equal.
        h ^= (tags == null) ? 0 : this.tags.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : this.images.hashCode();
        return h;
    }
}
