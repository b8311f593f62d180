/*
 * Value implementation of RankList.Sort holding getCount, isArea, getTraceMeta, title and id. Only
 * title is null-checked. getTraceMeta is compared null-safely, and the primitive fields use ==.
 * Only title and id carry @SerializedName; the other three accessors have no JSON key annotation.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RankList_Sort extends RankList.Sort {

  private final int getCount;
  private final boolean isArea;
  private final String getTraceMeta;
  private final String title;
  private final long id;

  $AutoValue_RankList_Sort(
      int getCount,
      boolean isArea,
      String getTraceMeta,
      String title,
      long id) {
    this.getCount = getCount;
    this.isArea = isArea;
    this.getTraceMeta = getTraceMeta;
    // title is the only reference field that must be non-null. getTraceMeta may be null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.id = id;
  }

  @Override
  public int getCount() {
    return getCount;
  }

  @Override
  public boolean isArea() {
    return isArea;
  }

  @Override
  public String getTraceMeta() {
    return getTraceMeta;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "id")
  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "Sort{"
        + "getCount=" + getCount + ", "
        + "isArea=" + isArea + ", "
        + "getTraceMeta=" + getTraceMeta + ", "
        + "title=" + title + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RankList.Sort) {
      RankList.Sort that = (RankList.Sort) o;
      return (this.getCount == that.getCount())
           && (this.isArea == that.isArea())
           && ((this.getTraceMeta == null) ? (that.getTraceMeta() == null) : this.getTraceMeta.equals(that.getTraceMeta()))
           && (this.title.equals(that.title()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= getCount;
    h *= 1000003;
    // A boolean hashes as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= isArea ? 1231 : 1237;
    h *= 1000003;
    h ^= (getTraceMeta == null) ? 0 : getTraceMeta.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // Folds the long into an int by XORing its high 32 bits with its low 32 bits. For example, id
    // 4294967297 has high word 1 and low word 1, which XOR to 0, so that id adds 0.
    h ^= (int) ((id >>>32) ^ id);
    return h;
  }

}
