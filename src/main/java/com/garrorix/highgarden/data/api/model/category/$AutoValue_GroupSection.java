/*
 * Value class for a section heading with an optional traceMeta and an optional title. The
 * constructor takes both as given, and equals and hashCode treat null as a value of its own.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSection extends GroupSection {

  private final String traceMeta;
  private final String title;

  $AutoValue_GroupSection(
      String traceMeta,
      String title) {
    this.traceMeta = traceMeta;
    this.title = title;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "GroupSection{"
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSection) {
      GroupSection that = (GroupSection) o;
      // Two sections with both properties null are equal and hash alike.
      return ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null property contributes 0, so the hash depends only on the present values and their
    // order.
    int h = 1;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    return h;
  }

}
