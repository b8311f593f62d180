/*
 * Holds an immutable group section with a single desc string, set by the constructor and read
 * through an accessor whose Gson SerializedName key is "desc". The equals and hashCode methods
 * depend only on that one value.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupList_GroupSection extends RuleGroupList.GroupSection {

  private final String desc;

  $AutoValue_RuleGroupList_GroupSection(
      String desc) {
    this.desc = desc;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "GroupSection{"
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupList.GroupSection) {
      RuleGroupList.GroupSection that = (RuleGroupList.GroupSection) o;
      // Any RuleGroupList.GroupSection with an equal desc matches, and a null desc matches only a
      // null desc.
      return ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With desc "a" (hash 97): 1 becomes 1000003 (0xF4243), and XOR with 0x61 gives 0xF4222, which
    // is 999970. With a null desc the result is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (desc == null) ? 0 : this.desc.hashCode();
    return h$;
  }

}
