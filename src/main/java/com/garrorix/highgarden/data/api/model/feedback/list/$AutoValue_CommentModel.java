/*
 * Holds one comment entry as an immutable value: ten fields are set once in the constructor, read
 * back through accessors tagged with JSON key names, and compared, hashed and printed field by
 * field. Only text must be non-null; every other reference field may be null, and equals and
 * hashCode treat null as equal only to null and hash it as 0. The concrete subclass
 * AutoValue_CommentModel creates the instances, and its Gson adapter fills this constructor from
 * JSON.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CommentModel extends CommentModel {

  private final long orderId;
  private final long subProductId;
  private final String nickName;
  private final List<Score> scores;
  private final String avatar;
  private final List<String> images;
  private final String text;
  private final long updateTime;
  private final String enjoyUrl;
  private final List<Tag> tags;

  /**
   * The lists are stored by reference without copying, so later changes to a caller's list show
   * through the accessors. A null text throws NullPointerException here; the JSON reader passes
   * null text whenever the "text" key is missing or null and no other default was set.
   */
  $AutoValue_CommentModel(
      long orderId,
      long subProductId,
      String nickName,
      List<Score> scores,
      String avatar,
      List<String> images,
      String text,
      long updateTime,
      String enjoyUrl,
      List<Tag> tags) {
    this.orderId = orderId;
    this.subProductId = subProductId;
    this.nickName = nickName;
    this.scores = scores;
    this.avatar = avatar;
    this.images = images;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.updateTime = updateTime;
    this.enjoyUrl = enjoyUrl;
    this.tags = tags;
  }

  @SerializedName(value="order_id")
  @Override
  public long orderId() {
    return orderId;
  }

  @SerializedName(value="sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName(value="nick_name")
  @Override
  public String nickName() {
    return nickName;
  }

  @SerializedName(value="scores")
  @Override
  public List<Score> scores() {
    return scores;
  }

  @SerializedName(value="avatar")
  @Override
  public String avatar() {
    return avatar;
  }

  @SerializedName(value="images")
  @Override
  public List<String> images() {
    return images;
  }

  @SerializedName(value="text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName(value="update_time")
  @Override
  public long updateTime() {
    return updateTime;
  }

  @SerializedName(value="enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value="tags")
  @Override
  public List<Tag> tags() {
    return tags;
  }

  @Override
  public String toString() {
    return "CommentModel{"
        + "orderId=" + orderId + ", "
        + "subProductId=" + subProductId + ", "
        + "nickName=" + nickName + ", "
        + "scores=" + scores + ", "
        + "avatar=" + avatar + ", "
        + "images=" + images + ", "
        + "text=" + text + ", "
        + "updateTime=" + updateTime + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "tags=" + tags
        + "}";
  }

  /**
   * The other object can be any CommentModel, not only this class, so its fields are read through
   * its accessors. Text is compared without a null check because the constructor rejects null
   * text.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentModel) {
      CommentModel that = (CommentModel) o;
      return (this.orderId == that.orderId())
           && (this.subProductId == that.subProductId())
           && ((this.nickName == null) ? (that.nickName() == null) : this.nickName.equals(that.nickName()))
           && ((this.scores == null) ? (that.scores() == null) : this.scores.equals(that.scores()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
           && (this.text.equals(that.text()))
           && (this.updateTime == that.updateTime())
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()));
    }
    return false;
  }

  /**
   * For each field in declaration order, h is multiplied by 1000003 and then XORed with that
   * field's hash. A long is folded as (v >>> 32) ^ v and narrowed to int by the compound ^=. For
   * example, orderId 5 gives h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Because of
   * this ordering, swapping two field values changes the hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (orderId >>> 32) ^ orderId;
    h *= 1000003;
    h ^= (subProductId >>> 32) ^ subProductId;
    h *= 1000003;
    h ^= (nickName == null) ? 0 : nickName.hashCode();
    h *= 1000003;
    h ^= (scores == null) ? 0 : scores.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : avatar.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : images.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= (updateTime >>> 32) ^ updateTime;
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : tags.hashCode();
    return h;
  }

}
