/*
 * Value implementation of RankList.Restaurant, one entry of a ranking list. It holds two links, a
 * name, desc, category, rank number, area and distance. None of the seven strings is checked for
 * null, and distance is a primitive int. equals compares the strings null-safely and distance with
 * ==. hashCode counts a null string as 0 and XORs distance in as it is.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RankList_Restaurant extends RankList.Restaurant {

  private final String enjoyUrl;
  private final String url;
  private final String name;
  private final String desc;
  private final String category;
  /**
   * rankNumber is a String, so equality is textual. For example, "10" and "010" are different
   * ranks here.
   */
  private final String rankNumber;
  private final String area;
  /**
   * Being an int, distance cannot be null. A missing value must be represented some other way than
   * null.
   */
  private final int distance;

  $AutoValue_RankList_Restaurant(
      String enjoyUrl,
      String url,
      String name,
      String desc,
      String category,
      String rankNumber,
      String area,
      int distance) {
    // No field is checked, so any of the seven strings may be null after construction.
    this.enjoyUrl = enjoyUrl;
    this.url = url;
    this.name = name;
    this.desc = desc;
    this.category = category;
    this.rankNumber = rankNumber;
    this.area = area;
    this.distance = distance;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "category")
  @Override
  public String category() {
    return category;
  }

  @SerializedName(value = "rank_number")
  @Override
  public String rankNumber() {
    return rankNumber;
  }

  @SerializedName(value = "area")
  @Override
  public String area() {
    return area;
  }

  @SerializedName(value = "distance")
  @Override
  public int distance() {
    return distance;
  }

  @Override
  public String toString() {
    return "Restaurant{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "url=" + url + ", "
        + "name=" + name + ", "
        + "desc=" + desc + ", "
        + "category=" + category + ", "
        + "rankNumber=" + rankNumber + ", "
        + "area=" + area + ", "
        + "distance=" + distance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RankList.Restaurant) {
      RankList.Restaurant that = (RankList.Restaurant) o;
      // Each string matches only if both are null or both are equal. The final distance check is a
      // plain int comparison.
      return ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.rankNumber == null) ? (that.rankNumber() == null) : this.rankNumber.equals(that.rankNumber()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
           && (this.distance == that.distance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are eight multiplies by 1000003, one before each field. With every string null and
    // distance 5, every string step XORs in 0, so the hash is 1000003 multiplied in eight times
    // with wraparound and then XORed with 5.
    int h = 1;
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= (rankNumber == null) ? 0 : rankNumber.hashCode();
    h *= 1000003;
    h ^= (area == null) ? 0 : area.hashCode();
    h *= 1000003;
    h ^= distance;
    return h;
  }

}
