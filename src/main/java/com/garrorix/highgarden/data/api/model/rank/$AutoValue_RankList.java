/*
 * Value implementation of RankList that holds the list type, an optional basic block and the
 * restaurant list. The constructor rejects a null rankType or restaurants but accepts a null
 * basic. equals and hashCode follow the same rule: they compare basic null-safely and use the
 * other two directly. Through the accessors' @SerializedName, the JSON keys style, basic and
 * restaurant_list map to the three fields.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RankList extends RankList {

  private final RankListType rankType;
  private final RankListBasic basic;
  private final List<Restaurant> restaurants;

  $AutoValue_RankList(
      RankListType rankType,
      RankListBasic basic,
      List<Restaurant> restaurants) {
    // Rejecting null here, with a message that names the field, lets equals and hashCode call
    // methods on rankType and restaurants without checks.
    if (rankType == null) {
      throw new NullPointerException("Null rankType");
    }
    this.rankType = rankType;
    this.basic = basic;
    if (restaurants == null) {
      throw new NullPointerException("Null restaurants");
    }
    this.restaurants = restaurants;
  }

  @SerializedName(value = "style")
  @Override
  public RankListType rankType() {
    return rankType;
  }

  @SerializedName(value = "basic")
  @Override
  public RankListBasic basic() {
    return basic;
  }

  @SerializedName(value = "restaurant_list")
  @Override
  public List<Restaurant> restaurants() {
    return restaurants;
  }

  @Override
  public String toString() {
    return "RankList{"
        + "rankType=" + rankType + ", "
        + "basic=" + basic + ", "
        + "restaurants=" + restaurants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RankList, not only this class, and reads the other side through its accessors.
    if (o instanceof RankList) {
      RankList that = (RankList) o;
      return (this.rankType.equals(that.rankType()))
           && ((this.basic == null) ? (that.basic() == null) : this.basic.equals(that.basic()))
           && (this.restaurants.equals(that.restaurants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, letting
    // int overflow wrap. A null basic adds 0, so the result is ((1000003 ^ rankType)·1000003 ^
    // 0)·1000003 ^ restaurants.
    int h = 1;
    h *= 1000003;
    h ^= rankType.hashCode();
    h *= 1000003;
    h ^= (basic == null) ? 0 : basic.hashCode();
    h *= 1000003;
    h ^= restaurants.hashCode();
    return h;
  }

}
