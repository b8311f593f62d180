/*
 * Immutable value holding a group section and a list of text entrance tabs, both required. The
 * constructor throws a NullPointerException if either is null, and the nested Builder's build()
 * throws an IllegalStateException listing whichever is unset. equals compares both values through
 * the abstract type's accessors, and hashCode mixes them in the same order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TextEntranceStyledModel_TextEntranceData extends TextEntranceStyledModel.TextEntranceData {

  private final GroupSection groupSection;
  private final List<TextEntranceStyledModel.TextEntranceTab> tabs;

  $AutoValue_TextEntranceStyledModel_TextEntranceData(
      GroupSection groupSection,
      List<TextEntranceStyledModel.TextEntranceTab> tabs) {
    // Unlike in the side-slip entrance data, groupSection is mandatory here, so equals and
    // hashCode can call its methods without a null check.
    if (groupSection == null) {
      throw new NullPointerException("Null groupSection");
    }
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list is stored by reference, so mutating it afterwards changes what tabs() returns and
    // the results of equals and hashCode.
    this.tabs = tabs;
  }

  @Override
  @SerializedName("group_section")
  public GroupSection groupSection() {
    return groupSection;
  }

  @Override
  @SerializedName("tabs")
  public List<TextEntranceStyledModel.TextEntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "TextEntranceData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextEntranceStyledModel.TextEntranceData) {
      TextEntranceStyledModel.TextEntranceData that = (TextEntranceStyledModel.TextEntranceData) o;
      return groupSection.equals(that.groupSection())
          && tabs.equals(that.tabs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= groupSection.hashCode();
    h *= 1000003;
    h ^= tabs.hashCode();
    return h;
  }

  /**
   * Holds the two values until build(); each setter overwrites the previous value and returns this
   * for chaining.
   */
  static final class Builder extends TextEntranceStyledModel.TextEntranceData.Builder {
    private GroupSection groupSection;
    private List<TextEntranceStyledModel.TextEntranceTab> tabs;

    Builder() {
    }

    Builder(TextEntranceStyledModel.TextEntranceData source) {
      this.groupSection = source.groupSection();
      // The source's list reference is shared, not copied, so the built result and the source
      // point at the same list unless tabs() is set again.
      this.tabs = source.tabs();
    }

    @Override
    public TextEntranceStyledModel.TextEntranceData.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }

    @Override
    public TextEntranceStyledModel.TextEntranceData.Builder tabs(List<TextEntranceStyledModel.TextEntranceTab> tabs) {
      this.tabs = tabs;
      return this;
    }

    @Override
    public TextEntranceStyledModel.TextEntranceData build() {
      // With neither value set, the message reads "Missing required properties: groupSection
      // tabs".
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
      return new AutoValue_TextEntranceStyledModel_TextEntranceData(
          this.groupSection,
          this.tabs);
    }
  }

}
