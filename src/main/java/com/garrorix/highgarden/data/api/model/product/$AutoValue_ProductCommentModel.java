/*
 * Immutable module record pairing an integer id and index with an optional compatibility policy
 * and a required CommentModel payload. Equality and hashing cover all four values. The constructor
 * rejects a null commentData, so equals and hashCode dereference it directly, while
 * compatibilityPolicy may be null and is checked in both.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

abstract class $AutoValue_ProductCommentModel extends ProductCommentModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final CommentModel commentData;

  $AutoValue_ProductCommentModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      CommentModel commentData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    if (commentData == null) {
      throw new NullPointerException("Null commentData");
    }
    this.commentData = commentData;
  }

  @SerializedName("id")
  @Override
  public int moduleId() {
    return moduleId;
  }

  @SerializedName("compatibility_policy")
  @Override
  public ProductStyleModel.CompatibilityPolicy compatibilityPolicy() {
    return compatibilityPolicy;
  }

  @SerializedName("index")
  @Override
  public int index() {
    return index;
  }

  /**
   * The comment payload is tied to the JSON key data, the same key the attribute module uses for
   * its own payload.
   */
  @SerializedName("data")
  @Override
  public CommentModel commentData() {
    return commentData;
  }

  @Override
  public String toString() {
    return "ProductCommentModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "commentData=" + commentData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any ProductCommentModel with the same four values, read through its
    // accessors.
    if (o instanceof ProductCommentModel) {
      ProductCommentModel that = (ProductCommentModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.commentData.equals(that.commentData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR chain as the other modules; a null policy
    // contributes 0, which keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.commentData.hashCode();
    return h;
  }

}
