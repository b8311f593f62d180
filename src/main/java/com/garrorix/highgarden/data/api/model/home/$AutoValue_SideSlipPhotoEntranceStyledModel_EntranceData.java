/*
 * Immutable value holding an optional group section and a required list of entrance tabs; the
 * constructor rejects only a null list. equals compares groupSection null-safely and the list by
 * List.equals, which checks elements one by one in order. hashCode follows the same two fields.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData extends SideSlipPhotoEntranceStyledModel.EntranceData {

  private final GroupSection groupSection;
  private final List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs;

  $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(
      GroupSection groupSection,
      List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs) {
    // groupSection may be null here, unlike in the text entrance data, which requires it.
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list reference is kept as passed, so later changes to that list show through tabs() and
    // alter the results of equals and hashCode.
    this.tabs = tabs;
  }

  @Override
  @SerializedName("group_section")
  public GroupSection groupSection() {
    return groupSection;
  }

  @Override
  @SerializedName("tabs")
  public List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "EntranceData{"
        + "groupSection=" + groupSection + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SideSlipPhotoEntranceStyledModel.EntranceData) {
      SideSlipPhotoEntranceStyledModel.EntranceData that = (SideSlipPhotoEntranceStyledModel.EntranceData) o;
      return (groupSection == null ? that.groupSection() == null : groupSection.equals(that.groupSection()))
          && tabs.equals(that.tabs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (groupSection == null) ? 0 : groupSection.hashCode();
    h *= 1000003;
    h ^= tabs.hashCode();
    return h;
  }

}
