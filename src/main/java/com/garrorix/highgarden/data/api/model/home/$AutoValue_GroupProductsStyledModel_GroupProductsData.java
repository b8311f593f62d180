/*
 * Pairs a required group section with a required list of product tabs, both rejected if null at
 * construction. Equality and hashing combine the section's and the list's own equals and hashCode,
 * so two values match only when their lists hold equal tabs in the same order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GroupProductsStyledModel_GroupProductsData extends GroupProductsStyledModel.GroupProductsData {
  private final GroupSection groupSection;

  private final List<GroupProductsStyledModel.GroupProductsTab> tabs;

  $AutoValue_GroupProductsStyledModel_GroupProductsData(
      GroupSection groupSection,
      List<GroupProductsStyledModel.GroupProductsTab> tabs) {
    if (groupSection == null) {
      throw new NullPointerException("Null groupSection");
    }
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list is kept as the reference passed in; later changes to that list show through tabs(),
    // equals and hashCode.
    this.tabs = tabs;
  }

  @SerializedName(value = "group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName(value = "tabs")
  @Override
  public List<GroupProductsStyledModel.GroupProductsTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "GroupProductsData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupProductsStyledModel.GroupProductsData) {
      GroupProductsStyledModel.GroupProductsData that = (GroupProductsStyledModel.GroupProductsData) o;
      return (this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
