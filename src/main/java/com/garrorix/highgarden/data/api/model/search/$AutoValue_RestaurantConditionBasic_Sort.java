/*
 * Represents one sort option with a numeric id, an optional alias, a required name and optional
 * trace metadata read from trace_meta. Equality and hashing cover all four fields. A null alias or
 * traceMeta is equal only to null and hashes as 0.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantConditionBasic_Sort extends RestaurantConditionBasic.Sort {

  private final long id;
  private final String alias;
  private final String name;
  private final String traceMeta;

  $AutoValue_RestaurantConditionBasic_Sort(
      long id,
      String alias,
      String name,
      String traceMeta) {
    this.id = id;
    // alias is stored unchecked, unlike name, so a sort option with no alias is accepted.
    this.alias = alias;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.traceMeta = traceMeta;
  }

  @SerializedName(value = "id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "alias")
  @Override
  public String alias() {
    return alias;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "Sort{"
        + "id=" + id
        + ", alias=" + alias
        + ", name=" + name
        + ", traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantConditionBasic.Sort) {
      RestaurantConditionBasic.Sort that = (RestaurantConditionBasic.Sort) o;
      // id is a primitive and is compared with ==; alias and traceMeta need null guards, while
      // name can call equals directly.
      return (this.id == that.id())
           && ((this.alias == null) ? (that.alias() == null) : this.alias.equals(that.alias()))
           && (this.name.equals(that.name()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The high and low 32 bits of id are XOR-ed; for example, id 5 gives 5 because its high half
    // is 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (alias == null) ? 0 : this.alias.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
