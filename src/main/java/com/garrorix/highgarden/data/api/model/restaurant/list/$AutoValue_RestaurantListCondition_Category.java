/*
 * Immutable category option holding a numeric id, a required name and an optional traceMeta. They
 * are mapped to the JSON names "id", "name" and "trace_meta".
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantListCondition_Category extends RestaurantListCondition.Category {

  private final long id;
  private final String name;
  private final String traceMeta;

  $AutoValue_RestaurantListCondition_Category(
      long id,
      String name,
      String traceMeta) {
    // id is a primitive long and cannot be null, so only name is checked.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.traceMeta = traceMeta;
  }

  @SerializedName("id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "traceMeta=" + traceMeta +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantListCondition.Category) {
      RestaurantListCondition.Category that = (RestaurantListCondition.Category) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit id is folded into 32 bits by XOR-ing its upper and lower halves. For example, id
    // 1 gives 1, and id 1L<<32 also gives 1.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
