/*
 * Holds an immutable pair: an optional group section and a required list of tabs. It provides
 * value-based equals, hashCode and toString. The Builder can start empty or be seeded from an
 * existing instance, so one property can be replaced before build(). build() checks the required
 * list and then passes both values to the
 * AutoValue_MultipleEntranceStyledModel_MultipleEntranceData constructor.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_MultipleEntranceStyledModel_MultipleEntranceData extends MultipleEntranceStyledModel.MultipleEntranceData {
  private final GroupSection groupSection;
  private final List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs;

  $AutoValue_MultipleEntranceStyledModel_MultipleEntranceData(
      GroupSection groupSection,
      List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs) {
    // groupSection may be null; only tabs is rejected, with a NullPointerException naming it.
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  /**
   * The annotation ties this accessor to the JSON key group_section.
   */
  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("tabs")
  @Override
  public List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "MultipleEntranceData{"
        + "groupSection=" + groupSection
        + ", tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MultipleEntranceStyledModel.MultipleEntranceData) {
      MultipleEntranceStyledModel.MultipleEntranceData that = (MultipleEntranceStyledModel.MultipleEntranceData) o;
      // The comparison goes through the other object's accessors, so any subtype of
      // MultipleEntranceData can be equal to this one. A null groupSection matches only another
      // null.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null groupSection contributes 0, which keeps hashCode consistent with the null-tolerant
    // equals.
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

  static final class Builder extends MultipleEntranceStyledModel.MultipleEntranceData.Builder {
    private GroupSection groupSection;
    private List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs;
    Builder() {
    }
    Builder(MultipleEntranceStyledModel.MultipleEntranceData source) {
      this.groupSection = source.groupSection();
      this.tabs = source.tabs();
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceData.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceData.Builder tabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceData build() {
      // Each absent required property appends its name with a leading space. Only tabs is checked,
      // so an unset tabs gives the message "Missing required properties: tabs".
      String missing = "";
      if (this.tabs == null) {
        missing += " tabs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceData(
          this.groupSection,
          this.tabs);
    }
  }

}
