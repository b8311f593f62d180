/*
 * Represents one area filter option with a numeric id, a required name, a sum count and optional
 * trace metadata from the JSON key trace_meta. Equality requires all four fields to match, and a
 * null traceMeta is equal only to another null.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantConditionBasic_Area extends RestaurantConditionBasic.Area {

  private final long id;
  private final String name;
  private final int sum;
  private final String traceMeta;

  $AutoValue_RestaurantConditionBasic_Area(
      long id,
      String name,
      int sum,
      String traceMeta) {
    // Only name is null-checked; traceMeta may be null, which is why equals and hashCode guard it
    // explicitly.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.sum = sum;
    this.traceMeta = traceMeta;
  }

  @SerializedName(value = "id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "sum")
  @Override
  public int sum() {
    return sum;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "Area{"
        + "id=" + id
        + ", name=" + name
        + ", sum=" + sum
        + ", traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantConditionBasic.Area) {
      RestaurantConditionBasic.Area that = (RestaurantConditionBasic.Area) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.sum == that.sum())
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long id is folded into an int by XOR-ing its upper and lower halves, as Long.hashCode
    // does. For example, id 1 gives 1, and id 4294967296 (2^32) also gives 1, so such ids collide
    // at this step.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // sum is XOR-ed in directly as its own hash value.
    h ^= this.sum;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
