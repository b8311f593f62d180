/*
 * Pairs a required GroupSection with a required list of Merchant entries as an immutable value
 * with value-based equals, hashCode and toString. Both constructor arguments are null-checked, so
 * equals and hashCode use them without guards. This differs from MultipleEntranceData, where
 * groupSection may be null.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NewMerchantStyleModel_NewMerchantData extends NewMerchantStyleModel.NewMerchantData {
  private final GroupSection groupSection;
  private final List<NewMerchantStyleModel.Merchant> tabs;

  $AutoValue_NewMerchantStyleModel_NewMerchantData(
      GroupSection groupSection,
      List<NewMerchantStyleModel.Merchant> tabs) {
    if (groupSection == null) {
      throw new NullPointerException("Null groupSection");
    }
    this.groupSection = groupSection;
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    // The list reference is kept as passed; no copy is made here.
    this.tabs = tabs;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("tabs")
  @Override
  public List<NewMerchantStyleModel.Merchant> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "NewMerchantData{"
        + "groupSection=" + groupSection
        + ", tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewMerchantStyleModel.NewMerchantData) {
      NewMerchantStyleModel.NewMerchantData that = (NewMerchantStyleModel.NewMerchantData) o;
      // List equality compares elements in order, so the same merchants in a different order are
      // not equal.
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

}
