/*
 * Value class for one filter group: an optional name, a required CategorySelectType and a required
 * list of FilterItem cells. The constructor throws NullPointerException when selectedType or
 * filterItems is null, so equals and hashCode call those directly and guard only name. equals
 * accepts any FilterListData and compares through its accessors, so the order of cells counts
 * toward equality.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ExpressProductCategory_FilterListData extends ExpressProductCategory.FilterListData {

  private final String name;
  private final CategorySelectType selectedType;
  private final List<ExpressProductCategory.FilterItem> filterItems;

  $AutoValue_ExpressProductCategory_FilterListData(
      String name,
      CategorySelectType selectedType,
      List<ExpressProductCategory.FilterItem> filterItems) {
    this.name = name;
    if (selectedType == null) {
      throw new NullPointerException("Null selectedType");
    }
    this.selectedType = selectedType;
    if (filterItems == null) {
      throw new NullPointerException("Null filterItems");
    }
    this.filterItems = filterItems;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * The JSON key "select_type" maps to selectedType.
   */
  @SerializedName("select_type")
  @Override
  public CategorySelectType selectedType() {
    return selectedType;
  }

  /**
   * Cells under "cells" use the same FilterItem type as ExpressProductCategory.filterItems.
   */
  @SerializedName("cells")
  @Override
  public List<ExpressProductCategory.FilterItem> filterItems() {
    return filterItems;
  }

  @Override
  public String toString() {
    return "FilterListData{"
        + "name=" + name + ", "
        + "selectedType=" + selectedType + ", "
        + "filterItems=" + filterItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExpressProductCategory.FilterListData) {
      ExpressProductCategory.FilterListData that = (ExpressProductCategory.FilterListData) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.selectedType.equals(that.selectedType()))
           && (this.filterItems.equals(that.filterItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null name contributes 0 before the next multiply.
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.selectedType.hashCode();
    h *= 1000003;
    h ^= this.filterItems.hashCode();
    return h;
  }

}
