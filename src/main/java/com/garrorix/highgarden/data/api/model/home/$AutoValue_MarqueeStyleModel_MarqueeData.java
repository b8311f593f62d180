/*
 * Immutable pair of an optional group section and a required, non-null list of marquee tabs, with
 * null-aware equality and hashing over both.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_MarqueeStyleModel_MarqueeData extends MarqueeStyleModel.MarqueeData {

  private final GroupSection groupSection;
  private final List<MarqueeStyleModel.MarqueeTab> tabs;

  $AutoValue_MarqueeStyleModel_MarqueeData(
      GroupSection groupSection,
      List<MarqueeStyleModel.MarqueeTab> tabs) {
    // A missing group section is accepted here; later it is compared as null and hashed as 0.
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list reference is kept as given, not copied, so later changes to that list show through
    // this object.
    this.tabs = tabs;
  }

  @SerializedName(value = "group_section")
  @Override public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName(value = "tabs")
  @Override public List<MarqueeStyleModel.MarqueeTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "MarqueeData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarqueeStyleModel.MarqueeData) {
      MarqueeStyleModel.MarqueeData that = (MarqueeStyleModel.MarqueeData) o;
      // Two nulls for groupSection match. The tabs comparison is element by element and in order.
      return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
           && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null groupSection adds 0, so the result then depends on the tabs hash alone.
    h ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
