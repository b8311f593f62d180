/*
 * Holds the payload of the recommendation model: a GroupSection and a list of RecommendTab
 * entries, both required, under the keys group_section and tabs. A Builder gathers the two values,
 * and build() reports any that are unset. The constructor repeats the null checks, so equals() and
 * hashCode() can dereference both fields directly.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SelectedRecommendStyledModel_RecommendData extends SelectedRecommendStyledModel.RecommendData {

  private final GroupSection groupSection;
  private final List<SelectedRecommendStyledModel.RecommendTab> tabs;

  $AutoValue_SelectedRecommendStyledModel_RecommendData(
      GroupSection groupSection,
      List<SelectedRecommendStyledModel.RecommendTab> tabs) {
    // Unlike the other group payloads in this package, groupSection is required here.
    if (groupSection == null) {
      throw new NullPointerException("Null groupSection");
    }
    this.groupSection = groupSection;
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
  public List<SelectedRecommendStyledModel.RecommendTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "RecommendData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectedRecommendStyledModel.RecommendData) {
      SelectedRecommendStyledModel.RecommendData that = (SelectedRecommendStyledModel.RecommendData) o;
      // Compares with any RecommendData implementation through its accessors. Tab lists match only
      // with the same elements in the same order.
      return (this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Neither value can be null, so each is XORed straight in after a multiply by 1000003, with
    // int wraparound.
    h ^= this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

  static final class Builder implements SelectedRecommendStyledModel.RecommendData.Builder {
    private GroupSection groupSection;
    private List<SelectedRecommendStyledModel.RecommendTab> tabs;
    Builder() {
    }
    /**
     * Copies both values from an existing instance, keeping the same list reference. Edits to that
     * list affect both the source and anything built from it.
     */
    Builder(SelectedRecommendStyledModel.RecommendData source) {
      this.groupSection = source.groupSection();
      this.tabs = source.tabs();
    }
    @Override
    public SelectedRecommendStyledModel.RecommendData.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }
    @Override
    public SelectedRecommendStyledModel.RecommendData.Builder tabs(List<SelectedRecommendStyledModel.RecommendTab> tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public SelectedRecommendStyledModel.RecommendData build() {
      // Each unset property adds its name with a leading space. With neither set, the message
      // reads "Missing required properties: groupSection tabs".
      String missing = "";
      if (groupSection == null) {
        missing += " groupSection";
      }
      if (tabs == null) {
        missing += " tabs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SelectedRecommendStyledModel_RecommendData(
          this.groupSection,
          this.tabs);
    }
  }

}
