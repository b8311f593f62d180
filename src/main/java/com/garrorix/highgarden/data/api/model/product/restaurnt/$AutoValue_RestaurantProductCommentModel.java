/*
 * Holds an immutable value of three required parts: a style string, a CommentModel under the key
 * "data", and a string-to-string map under "desc". The constructor rejects null for each part, so
 * equals, hashCode and toString use every field without null checks. The class is abstract, so
 * instances come only from a subclass that calls this constructor.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

import java.util.Map;

abstract class $AutoValue_RestaurantProductCommentModel extends RestaurantProductCommentModel {

  private final String style;
  private final CommentModel commentData;
  private final Map<String, String> desc;

  $AutoValue_RestaurantProductCommentModel(
      String style,
      CommentModel commentData,
      Map<String, String> desc) {
    // Each check runs before its field is set, and the first null argument throws
    // NullPointerException naming that parameter, so later arguments are not checked.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (commentData == null) {
      throw new NullPointerException("Null commentData");
    }
    this.commentData = commentData;
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  /**
   * The key "data" differs from the Java name commentData.
   */
  @SerializedName("data")
  @Override
  public CommentModel commentData() {
    return commentData;
  }

  @SerializedName("desc")
  @Override
  public Map<String, String> desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "RestaurantProductCommentModel{"
        + "style=" + style + ", "
        + "commentData=" + commentData + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantProductCommentModel) {
      RestaurantProductCommentModel that = (RestaurantProductCommentModel) o;
      // Map equality compares entries, not order, so two desc maps with the same pairs in a
      // different order count as equal.
      return (this.style.equals(that.style()))
           && (this.commentData.equals(that.commentData()))
           && (this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.commentData.hashCode();
    h *= 1000003;
    h ^= this.desc.hashCode();
    return h;
  }

}
