/*
 * Pairs a GroupSection with a list of RecommendPromethusTab entries as an immutable value, keyed
 * "group_section" and "tabs". Both properties are required. The constructor throws
 * NullPointerException for a null one. The nested Builder's build() reports any unset one as
 * IllegalStateException before calling the
 * AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData constructor. Equality and hash
 * depend on both properties in declaration order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData extends RecommendPrometheusStyledModel.RecommendPromethusData {
  private final GroupSection groupSection;
  private final List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabs;

  $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData(
      final GroupSection groupSection,
      final List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabs) {
    // groupSection is checked first, so when both are null only groupSection is reported.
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
  public List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "RecommendPromethusData{groupSection=" + groupSection + ", tabs=" + tabs + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendPrometheusStyledModel.RecommendPromethusData) {
      RecommendPrometheusStyledModel.RecommendPromethusData that = (RecommendPrometheusStyledModel.RecommendPromethusData) o;
      // Both sides are compared through their accessors, so any RecommendPromethusData
      // implementation with equal values matches.
      return this.groupSection.equals(that.groupSection())
          && this.tabs.equals(that.tabs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty tab list, whose hash is 1, and a groupSection hash g, the result is ((1000003
    // ^ g) * 1000003) ^ 1.
    int h = 1;
    h *= 1000003;
    h ^= this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

  static final class Builder implements RecommendPrometheusStyledModel.RecommendPromethusData.Builder {
    private GroupSection groupSection;
    private List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabs;

    Builder() {
    }

    /**
     * Copies both references from source so that build() can return a modified copy after one
     * setter call. The tab list is held, not duplicated.
     */
    Builder(final RecommendPrometheusStyledModel.RecommendPromethusData source) {
      this.groupSection = source.groupSection();
      this.tabs = source.tabs();
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusData.Builder groupSection(
        final GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusData.Builder tabs(
        final List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabs) {
      this.tabs = tabs;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusData build() {
      // If only tabs was never set, the message reads "Missing required properties: tabs". An
      // empty list counts as set.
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
      return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData(this.groupSection, this.tabs);
    }
  }
}
