/*
 * Holds the payload of the single-line group model: an optional GroupSection and a required list
 * of RuleGroupSingleLine1Tab entries under the keys group_section and tabs. Both values feed
 * equals(), hashCode() and toString(), and groupSection is treated as nullable throughout.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data extends RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data {

  private final GroupSection groupSection;
  private final List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs;

  $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(
      GroupSection groupSection,
      List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs) {
    this.groupSection = groupSection;
    // tabs must be non-null, but an empty list passes. The list is stored by reference.
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("tabs")
  @Override
  public List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "RuleGroupSingleLine1Data{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data) {
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data that = (RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data) o;
      // A null groupSection only matches another null. tabs equality follows List.equals, so
      // element order counts.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null groupSection contributes 0. A payload with a null section and one whose section
    // hashes to 0 therefore share a hash while still being unequal.
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
