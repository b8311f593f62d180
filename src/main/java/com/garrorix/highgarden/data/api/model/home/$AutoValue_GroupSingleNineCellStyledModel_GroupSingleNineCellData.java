/*
 * Holds the payload of a nine-cell block: one GroupSection plus a list of GroupSingleNineCellTab
 * entries, both required and both rejected when null. The object's own fields never change, but
 * the tabs list is kept as the reference passed in. Changing that list afterwards therefore
 * changes what this object reports, compares and hashes. The Builder collects the two properties
 * and defers all null checks to build().
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData extends GroupSingleNineCellStyledModel.GroupSingleNineCellData {

  private final GroupSection groupSection;
  private final List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs;

  $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData(
      GroupSection groupSection,
      List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs) {
    if (groupSection == null) {
      throw new NullPointerException("Null groupSection");
    }
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  @Override
  @SerializedName("group_section")
  public GroupSection groupSection() {
    return groupSection;
  }

  @Override
  @SerializedName("tabs")
  public List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "GroupSingleNineCellData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSingleNineCellStyledModel.GroupSingleNineCellData) {
      GroupSingleNineCellStyledModel.GroupSingleNineCellData that = (GroupSingleNineCellStyledModel.GroupSingleNineCellData) o;
      // List equality goes element by element in order, so the same tabs in a different order make
      // the two values unequal.
      return (this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property's hash, so swapping the
    // groupSection and tabs values gives a different hash. The result agrees with equals because
    // both use the same two properties.
    int h = 1;
    h *= 1000003;
    h ^= this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

  static final class Builder implements GroupSingleNineCellStyledModel.GroupSingleNineCellData.Builder {
    private GroupSection groupSection;
    private List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs;
    Builder() {
    }
    Builder(GroupSingleNineCellStyledModel.GroupSingleNineCellData source) {
      this.groupSection = source.groupSection();
      this.tabs = source.tabs();
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellData.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellData.Builder tabs(List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellData build() {
      // Names of all unset properties are gathered before throwing; with neither set, the message
      // reads "Missing required properties: groupSection tabs".
      String missing = "";
      if (this.groupSection == null) {
        missing += " groupSection";
      }
      if (this.tabs == null) {
        missing += " tabs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData(
          this.groupSection,
          this.tabs);
    }
  }

}
