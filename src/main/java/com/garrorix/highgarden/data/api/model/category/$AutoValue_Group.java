/*
 * Value class for a group: an optional GroupSection heading and an optional list of Category tabs.
 * The constructor checks neither property, so equals and hashCode guard both against null.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Group extends Group {

  private final GroupSection groupSection;
  private final List<Category> categories;

  $AutoValue_Group(
      GroupSection groupSection,
      List<Category> categories) {
    this.groupSection = groupSection;
    this.categories = categories;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  /**
   * The JSON key "tabs" maps to categories.
   */
  @SerializedName("tabs")
  @Override
  public List<Category> categories() {
    return categories;
  }

  @Override
  public String toString() {
    return "Group{"
        + "groupSection=" + groupSection + ", "
        + "categories=" + categories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group) {
      Group that = (Group) o;
      // Two groups with both properties null are equal; a null list never equals an empty one.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
           && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both properties null the hash is 1000003 * 1000003 in int arithmetic, which wraps to
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= (categories == null) ? 0 : this.categories.hashCode();
    return h;
  }

}
