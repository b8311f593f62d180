/*
 * Stores a magazine's group section and tab list, both allowed to be null, and derives toString,
 * equals and hashCode from them. Equality accepts any Magazine and compares through its accessors,
 * treating two nulls in the same slot as equal.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Magazine extends Magazine {

  private final GroupSection groupSection;
  private final List<Tab> tabs;

  $AutoValue_Magazine(
      GroupSection groupSection,
      List<Tab> tabs) {
    this.groupSection = groupSection;
    this.tabs = tabs;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("tabs")
  @Override
  public List<Tab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "Magazine{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Magazine) {
      Magazine that = (Magazine) o;
      // Each field is compared null-safely because the constructor accepts null for both, unlike
      // the section's desc.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
          && ((this.tabs == null) ? (that.tabs() == null) : this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 to the hash, matching the null-equals-null rule in equals.
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= (tabs == null) ? 0 : this.tabs.hashCode();
    return h;
  }

}
