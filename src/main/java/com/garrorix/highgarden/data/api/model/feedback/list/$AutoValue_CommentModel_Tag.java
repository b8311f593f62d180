/*
 * Holds a single name string, which may be null, with value equality: two tags are equal when both
 * names are null or the names are equal, and the hash is 1000003 XOR the name's hash.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CommentModel_Tag extends CommentModel.Tag {

  private final String name;

  $AutoValue_CommentModel_Tag(
       String name) {
    this.name = name;
  }

  @SerializedName(value="name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentModel.Tag) {
      CommentModel.Tag that = (CommentModel.Tag) o;
      return (this.name == null) ? (that.name() == null) : this.name.equals(that.name());
    }
    return false;
  }

  /**
   * A null name contributes 0, so every tag with a null name hashes to 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

}
