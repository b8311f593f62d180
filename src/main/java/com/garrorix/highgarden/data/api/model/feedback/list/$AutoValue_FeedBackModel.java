/*
 * Pairs a list of conditions with a list of comments, and neither list may be null. The comment
 * list appears in JSON under the key "list", not "commentModels". equals and hashCode delegate to
 * the lists' own methods, so element order and element equality decide whether two models match.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FeedBackModel extends FeedBackModel {

  private final List<Condition> conditions;
  private final List<CommentModel> commentModels;

  /**
   * Either null list throws NullPointerException. The JSON adapter defaults both lists to empty
   * lists, so missing keys do not reach these checks unless those defaults were replaced with
   * null.
   */
  $AutoValue_FeedBackModel(
      List<Condition> conditions,
      List<CommentModel> commentModels) {
    if (conditions == null) {
      throw new NullPointerException("Null conditions");
    }
    this.conditions = conditions;
    if (commentModels == null) {
      throw new NullPointerException("Null commentModels");
    }
    this.commentModels = commentModels;
  }

  @SerializedName(value="conditions")
  @Override
  public List<Condition> conditions() {
    return conditions;
  }

  /**
   * The JSON key "list" differs from the accessor name; the adapter's write and read use the same
   * literal.
   */
  @SerializedName(value="list")
  @Override
  public List<CommentModel> commentModels() {
    return commentModels;
  }

  @Override
  public String toString() {
    return "FeedBackModel{"
        + "conditions=" + conditions + ", "
        + "commentModels=" + commentModels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedBackModel) {
      FeedBackModel that = (FeedBackModel) o;
      return (this.conditions.equals(that.conditions()))
           && (this.commentModels.equals(that.commentModels()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= conditions.hashCode();
    h *= 1000003;
    h ^= commentModels.hashCode();
    return h;
  }

}
