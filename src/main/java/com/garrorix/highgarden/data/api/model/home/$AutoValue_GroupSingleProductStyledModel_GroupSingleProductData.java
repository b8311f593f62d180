/*
 * Holds the payload of a single-product block: a required GroupSection and a required list of
 * GroupSingleProductTab entries. The constructor throws a NullPointerException if either is null.
 * The Builder, a subclass of GroupSingleProductData.Builder, gathers both and runs the same checks
 * in build(), throwing an IllegalStateException instead. The tabs list is kept as the reference
 * given, with no copy, so it is shared with whoever built or parsed the object.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GroupSingleProductStyledModel_GroupSingleProductData extends GroupSingleProductStyledModel.GroupSingleProductData {

  private final GroupSection groupSection;
  private final List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs;

  /**
   * groupSection is checked first, so when both arguments are null the exception names
   * groupSection.
   */
  $AutoValue_GroupSingleProductStyledModel_GroupSingleProductData(
      GroupSection groupSection,
      List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs) {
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
  public List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "GroupSingleProductData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSingleProductStyledModel.GroupSingleProductData) {
      GroupSingleProductStyledModel.GroupSingleProductData that = (GroupSingleProductStyledModel.GroupSingleProductData) o;
      // An empty tabs list is allowed and equals any other empty list of tabs; otherwise the lists
      // must match element by element in order.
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

  static final class Builder extends GroupSingleProductStyledModel.GroupSingleProductData.Builder {
    private GroupSection groupSection;
    private List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs;
    Builder() {
    }
    /**
     * Takes the source's tabs list by reference, so a rebuilt value shares that list with the
     * source.
     */
    Builder(GroupSingleProductStyledModel.GroupSingleProductData source) {
      this.groupSection = source.groupSection();
      this.tabs = source.tabs();
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductData.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductData.Builder tabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductData build() {
      // Both properties are checked before throwing, so a builder lacking only tabs reports
      // "Missing required properties: tabs".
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
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductData(
          this.groupSection,
          this.tabs);
    }
  }

}
