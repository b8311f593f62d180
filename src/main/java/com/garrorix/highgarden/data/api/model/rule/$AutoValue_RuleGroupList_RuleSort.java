/*
 * Holds one immutable sort option: strings sortType, name and traceMeta plus a boolean selected,
 * set by the constructor and read through accessors. Two Gson SerializedName keys differ from
 * their accessor names, sortType as "alias" and name as "text". The equals and hashCode methods
 * cover all four fields in declaration order.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupList_RuleSort extends RuleGroupList.RuleSort {

  private final String sortType;
  private final String name;
  /**
   * A primitive boolean, so it can never be null. It takes part in equals and hashCode like the
   * other fields.
   */
  private final boolean selected;
  private final String traceMeta;

  /**
   * The boolean sits third among the parameters, between name and traceMeta, matching the field
   * order used in equals and hashCode.
   */
  $AutoValue_RuleGroupList_RuleSort(
      String sortType,
      String name,
      boolean selected,
      String traceMeta) {
    this.sortType = sortType;
    this.name = name;
    this.selected = selected;
    this.traceMeta = traceMeta;
  }

  @SerializedName("alias")
  @Override
  public String sortType() {
    return sortType;
  }

  /**
   * The accessor is name but its key is "text", unlike RuleTab, whose name uses the key "name".
   */
  @SerializedName("text")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("selected")
  @Override
  public boolean selected() {
    return selected;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "RuleSort{"
        + "sortType=" + sortType + ", "
        + "name=" + name + ", "
        + "selected=" + selected + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupList.RuleSort) {
      RuleGroupList.RuleSort that = (RuleGroupList.RuleSort) o;
      // Strings are compared with null-aware equals, and selected is compared with ==. Two options
      // that differ only in selected are therefore unequal.
      return ((this.sortType == null) ? (that.sortType() == null) : this.sortType.equals(that.sortType()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && (this.selected == that.selected())
          && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sortType == null) ? 0 : this.sortType.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    // A boolean adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses, so
    // toggling selected changes the hash.
    h$ ^= selected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h$;
  }

}
