/*
 * Gson-mapped sort option exposed through TagBase; the integer flag becomes a boolean, and
 * identity rests on the id alone.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class Sort implements TagBase {

  @SerializedName(value = "sort_name")
  public String sortName;

  @SerializedName(value = "sort_id")
  public long id;

  @SerializedName(value = "is_default")
  public int isDefault;

  @Override
  public String getText() {
    return sortName;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public boolean isDefault() {
    // Only the value 1 counts as default; 0, 2 or any other number yields false.
    return isDefault == 1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Sort sort = (Sort) o;

    // Name and default flag are ignored, so two sorts with id 7 are equal.
    if (id != sort.id) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }
}
