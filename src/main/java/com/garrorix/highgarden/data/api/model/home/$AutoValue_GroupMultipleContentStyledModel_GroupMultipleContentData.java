/*
 * Holds the payload of a group multiple-content block: a required GroupSection and a required list
 * of GroupMultipleContentTab items. Instances come from the constructor or from the nested
 * Builder, whose build() checks both values and reports every missing one at once. Equality and
 * hashing cover groupSection first, then tabs.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData
    extends GroupMultipleContentStyledModel.GroupMultipleContentData {

  private final GroupSection groupSection;
  private final List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs;

  $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData(
      final GroupSection groupSection,
      final List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs) {
    // groupSection is validated first, so if both values are null the exception names
    // groupSection.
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
  public List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "GroupMultipleContentData{"
        + "groupSection=" + groupSection
        + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupMultipleContentStyledModel.GroupMultipleContentData) {
      GroupMultipleContentStyledModel.GroupMultipleContentData that =
          (GroupMultipleContentStyledModel.GroupMultipleContentData) o;
      // Equality reads the other object through its accessors, so any GroupMultipleContentData
      // implementation with an equal section and list matches.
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

  /**
   * A mutable staging object. Setters store whatever they are given, including null, and only
   * build() enforces the required fields.
   */
  static final class Builder extends GroupMultipleContentStyledModel.GroupMultipleContentData.Builder {
    private GroupSection groupSection;
    private List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs;
    Builder() {
    }
    Builder(GroupMultipleContentStyledModel.GroupMultipleContentData source) {
      this.groupSection = source.groupSection();
      // The new builder holds the same list reference as the source, not a copy of its elements.
      this.tabs = source.tabs();
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentData.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentData.Builder tabs(
        List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentData build() {
      // If neither value was set, the message is "Missing required properties: groupSection tabs".
      // An empty tabs list counts as set.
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
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData(
          this.groupSection,
          this.tabs);
    }
  }

}
