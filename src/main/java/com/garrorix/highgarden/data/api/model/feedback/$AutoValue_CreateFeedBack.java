/*
 * Immutable feedback submission for one sub-product of an order: the two ids, free text, score
 * entries, tags and image ids, with each accessor carrying the JSON key it is sent under. equals,
 * hashCode and toString cover all six properties. The nested Builder can start empty or from an
 * existing instance, and it checks only the two ids before handing everything to
 * AutoValue_CreateFeedBack.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CreateFeedBack extends CreateFeedBack {

  private final long orderID;
  private final long subProductID;
  private final String text;
  private final List<CreateFeedScore> scores;
  private final List<String> tags;
  private final List<Long> images;

  $AutoValue_CreateFeedBack(
      long orderID,
      long subProductID,
      String text,
      List<CreateFeedScore> scores,
      List<String> tags,
      List<Long> images) {
    this.orderID = orderID;
    this.subProductID = subProductID;
    this.text = text;
    this.scores = scores;
    this.tags = tags;
    this.images = images;
  }

  @SerializedName(value = "order_id")
  @Override
  public long orderID() {
    return orderID;
  }

  @SerializedName(value = "sub_product_id")
  @Override
  public long subProductID() {
    return subProductID;
  }

  /**
   * The plural accessors map to singular keys: scores is sent as score, tags as tag and images as
   * image.
   */
  @SerializedName(value = "score")
  @Override
  public List<CreateFeedScore> scores() {
    return scores;
  }

  @SerializedName(value = "tag")
  @Override
  public List<String> tags() {
    return tags;
  }

  @SerializedName(value = "text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName(value = "image")
  @Override
  public List<Long> images() {
    return images;
  }

  @Override
  public String toString() {
    return "CreateFeedBack{"
        + "orderID=" + orderID + ", "
        + "subProductID=" + subProductID + ", "
        + "scores=" + scores + ", "
        + "tags=" + tags + ", "
        + "text=" + text + ", "
        + "images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through the CreateFeedBack accessors, and the three lists are
    // compared with List.equals, so order matters: tags [a, b] and [b, a] make two submissions
    // unequal.
    if (o instanceof CreateFeedBack) {
      CreateFeedBack that = (CreateFeedBack) o;
      return (this.orderID == that.orderID())
          && (this.subProductID == that.subProductID())
          && (this.scores == null ? that.scores() == null : this.scores.equals(that.scores()))
          && (this.tags == null ? that.tags() == null : this.tags.equals(that.tags()))
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.images == null ? that.images() == null : this.images.equals(that.images()));
    }
    return false;
  }

  /**
   * Both long ids are folded high XOR low into the running int. The list hashes come from
   * List.hashCode, so reordering scores, tags or images changes the result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (orderID >>> 32) ^ orderID;
    h *= 1000003;
    h ^= (subProductID >>> 32) ^ subProductID;
    h *= 1000003;
    h ^= (scores == null) ? 0 : scores.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : tags.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : images.hashCode();
    return h;
  }

  static final class Builder extends CreateFeedBack.Builder {
    private Long orderID;
    private Long subProductID;
    private List<CreateFeedScore> scores;
    private List<String> tags;
    private String text;
    private List<Long> images;

    Builder() {
    }

    /**
     * Seeds a builder from an existing submission so a caller can change some properties and build
     * a new one. The ids arrive boxed and already set, and the lists are shared with the source,
     * not copied.
     */
    Builder(CreateFeedBack source) {
      this.orderID = source.orderID();
      this.subProductID = source.subProductID();
      this.scores = source.scores();
      this.tags = source.tags();
      this.text = source.text();
      this.images = source.images();
    }

    @Override
    public CreateFeedBack.Builder orderID(long orderID) {
      this.orderID = orderID;
      return this;
    }

    @Override
    public CreateFeedBack.Builder subProductID(long subProductID) {
      this.subProductID = subProductID;
      return this;
    }

    @Override
    public CreateFeedBack.Builder scores(List<CreateFeedScore> scores) {
      this.scores = scores;
      return this;
    }

    @Override
    public CreateFeedBack.Builder tags(List<String> tag) {
      this.tags = tag;
      return this;
    }

    @Override
    public CreateFeedBack.Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public CreateFeedBack.Builder images(List<Long> images) {
      this.images = images;
      return this;
    }

    /**
     * Only orderID and subProductID are required. A builder given just the two ids builds a
     * submission whose text and three lists are all null.
     */
    @Override
    public CreateFeedBack build() {
      String missing = "";
      if (this.orderID == null) {
        missing += " orderID";
      }
      if (this.subProductID == null) {
        missing += " subProductID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order, which here matches the field
      // order.
      return new AutoValue_CreateFeedBack(
          this.orderID,
          this.subProductID,
          this.text,
          this.scores,
          this.tags,
          this.images);
    }
  }
}
