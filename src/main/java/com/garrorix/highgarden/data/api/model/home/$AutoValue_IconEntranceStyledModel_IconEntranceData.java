/*
 * Immutable pair of an optional group section and a required list of icon tabs, with value
 * equality and hashing over both.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_IconEntranceStyledModel_IconEntranceData extends IconEntranceStyledModel.IconEntranceData {

  private final GroupSection groupSection;
  private final List<IconEntranceStyledModel.IconEntranceTab> tabs;

  $AutoValue_IconEntranceStyledModel_IconEntranceData(
      GroupSection groupSection,
      List<IconEntranceStyledModel.IconEntranceTab> tabs) {
    // No check here: a null group section is allowed and is later treated as equal only to another
    // null, and it hashes as 0.
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list is stored by reference, so if a caller later changes it, this object's equals and
    // hashCode results change too.
    this.tabs = tabs;
  }

  @SerializedName(value = "group_section")
  @Override public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName(value = "tabs")
  @Override public List<IconEntranceStyledModel.IconEntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "IconEntranceData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IconEntranceStyledModel.IconEntranceData) {
      IconEntranceStyledModel.IconEntranceData that = (IconEntranceStyledModel.IconEntranceData) o;
      // Two null groupSections count as equal. Tab equality follows List.equals, so both element
      // order and element equality matter.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null groupSection contributes 0 after the first multiply, leaving h at 1000003 before the
    // tabs step.
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
