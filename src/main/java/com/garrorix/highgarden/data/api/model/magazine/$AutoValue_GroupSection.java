/*
 * Gives GroupSection its single stored "desc" value and rejects null at construction. It defines
 * toString, equals and hashCode from that value, so two sections are equal exactly when their desc
 * strings are equal.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSection extends GroupSection {

  private final String desc;

  $AutoValue_GroupSection(
      String desc) {
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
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
    if (o instanceof GroupSection) {
      GroupSection that = (GroupSection) o;
      return (this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, multiplies by 1000003 and XORs in desc's hash. For desc "a" (hash 97) that is
    // 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.desc.hashCode();
    return h;
  }

}
