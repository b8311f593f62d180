/*
 * Value implementation of RankList.Profile holding name, avatar, desc and tag. Any of the four may
 * be null. Because nothing is checked at construction, equals treats two nulls as equal and
 * hashCode counts a null field as 0. The accessors bind each field to a JSON key of the same name.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RankList_Profile extends RankList.Profile {

  private final String name;
  private final String avatar;
  private final String desc;
  private final String tag;

  /**
   * Unlike Banner or Rank, this constructor accepts null for every field, so a Profile built from
   * sparse JSON still constructs.
   */
  $AutoValue_RankList_Profile(
      String name,
      String avatar,
      String desc,
      String tag) {
    this.name = name;
    this.avatar = avatar;
    this.desc = desc;
    this.tag = tag;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "avatar")
  @Override
  public String avatar() {
    return avatar;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "tag")
  @Override
  public String tag() {
    return tag;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "name=" + name + ", "
        + "avatar=" + avatar + ", "
        + "desc=" + desc + ", "
        + "tag=" + tag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RankList.Profile) {
      RankList.Profile that = (RankList.Profile) o;
      // Each field is compared null-safely: a null matches only a null, and otherwise
      // String.equals decides. For example, a name of null and a name of "" are not equal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With every field null, each XOR adds 0, so the hash is 1 multiplied by 1000003 four times
    // with int wraparound. Any non-null field moves it from there.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : avatar.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    return h;
  }

}
