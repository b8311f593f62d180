/*
 * Holds one immutable tab entry of three strings, tabId, name and traceMeta, set by the
 * constructor and read through accessors. The tabId accessor's Gson SerializedName key is "alias";
 * the other two keys match their accessor names. The equals and hashCode methods compare all three
 * fields in declaration order.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupBanner_RuleTab extends RuleGroupBanner.RuleTab {

  private final String tabId;
  private final String name;
  private final String traceMeta;

  /**
   * The three string parameters are positional, and no value is checked for null or empty.
   */
  $AutoValue_RuleGroupBanner_RuleTab(
      String tabId,
      String name,
      String traceMeta) {
    this.tabId = tabId;
    this.name = name;
    this.traceMeta = traceMeta;
  }

  /**
   * The accessor is tabId but its key is "alias", the same key RuleSort uses for sortType.
   */
  @SerializedName("alias")
  @Override
  public String tabId() {
    return tabId;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * Because traceMeta takes part in equals below, two tabs with the same tabId and name but
   * different traceMeta are not equal.
   */
  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "RuleTab{"
        + "tabId=" + tabId + ", "
        + "name=" + name + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupBanner.RuleTab) {
      RuleGroupBanner.RuleTab that = (RuleGroupBanner.RuleTab) o;
      // Field-by-field comparison through the other object's accessors. A null on this side equals
      // only a null on the other side.
      return ((this.tabId == null) ? (that.tabId() == null) : this.tabId.equals(that.tabId()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the three fields, with 0 standing in for each null field and int
    // overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tabId == null) ? 0 : this.tabId.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h$;
  }

}
