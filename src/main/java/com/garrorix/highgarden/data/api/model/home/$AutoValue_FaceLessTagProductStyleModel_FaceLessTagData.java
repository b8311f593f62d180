/*
 * Holds the non-null list of tag tabs for a tag-product block. Equality and hashing are based on
 * that list. The constructor rejects a null list, so tabs(), equals and hashCode can use it
 * without further checks.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FaceLessTagProductStyleModel_FaceLessTagData
    extends FaceLessTagProductStyleModel.FaceLessTagData {

  private final List<FaceLessTagProductStyleModel.FaceLessTagTab> tabs;

  $AutoValue_FaceLessTagProductStyleModel_FaceLessTagData(
      final List<FaceLessTagProductStyleModel.FaceLessTagTab> tabs) {
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  /**
   * The serialized name here is tabs_group, while the nested tab type uses plain tabs.
   */
  @Override
  @SerializedName("tabs_group")
  public List<FaceLessTagProductStyleModel.FaceLessTagTab> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "FaceLessTagData{"
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FaceLessTagData implementation is equal to this one if its tabs() list is equal, so
    // equality is by content, not by concrete class.
    if (o instanceof FaceLessTagProductStyleModel.FaceLessTagData) {
      FaceLessTagProductStyleModel.FaceLessTagData that = (FaceLessTagProductStyleModel.FaceLessTagData) o;
      return (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and multiplies by 1000003 before the XOR. With one field, the result is
    // 1000003 XOR the list hash.
    int h = 1;
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
