/*
 * Holds one immutable pairing of an optional GroupSection with a required list of
 * RuleGroupMultipleSideSlipColumnTab entries, read through the parent type's accessors under the
 * JSON keys group_section and tabs. Equality, hashing and the text form all cover both values, and
 * groupSection is the only one allowed to be null.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData extends RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData {

  private final GroupSection groupSection;
  private final List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs;

  $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData(
      GroupSection groupSection,
      List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs) {
    this.groupSection = groupSection;
    // Only tabs is checked here. groupSection may be null, so equals() and hashCode() give it a
    // null branch.
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list is kept by reference, so later changes to the caller's list show through tabs().
    this.tabs = tabs;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("tabs")
  @Override
  public List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "RuleGroupMultipleSideSlipColumnData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData) {
      RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData that = (RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData) o;
      // Compares against any implementation of the parent type through its accessors. tabs is
      // dereferenced directly because the constructor rejected null.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null groupSection contributes 0. With an empty tabs list (List hash 1), 1000003*1000003
    // wraps to -721379959 and XOR 1 gives -721379960.
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
