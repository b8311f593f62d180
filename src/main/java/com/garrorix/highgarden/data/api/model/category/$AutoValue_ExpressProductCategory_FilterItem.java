/*
 * Value class for one filter option: a required type and name, a long id and an optional
 * traceMeta. The constructor throws NullPointerException when type or name is null, and toString
 * lists all four properties.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ExpressProductCategory_FilterItem extends ExpressProductCategory.FilterItem {

  private final String type;
  private final long id;
  private final String name;
  private final String traceMeta;

  $AutoValue_ExpressProductCategory_FilterItem(
      String type,
      long id,
      String name,
      String traceMeta) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // id is a primitive long, so it needs no null check.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.traceMeta = traceMeta;
  }

  /**
   * The type property is read from the JSON key "alias", not "type".
   */
  @SerializedName("alias")
  @Override
  public String type() {
    return type;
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
    return "FilterItem{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

}
