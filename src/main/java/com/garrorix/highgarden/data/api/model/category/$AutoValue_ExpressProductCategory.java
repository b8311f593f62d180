/*
 * Value class for an express product category page: filter groups, shortcut filter items, sort
 * options, a product list and an optional title. The four lists are required, and the constructor
 * throws NullPointerException for any null one, while title may be null. equals and hashCode
 * follow that split, calling the lists directly and guarding only title. Lists are held by
 * reference, so equality and hash reflect their contents at the time of the call.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.List;

abstract class $AutoValue_ExpressProductCategory extends ExpressProductCategory {

  /**
   * Read from the "faceless" key; each FilterList holds a style and optional data.
   */
  private final List<ExpressProductCategory.FilterList> filterLists;
  /**
   * Read from "shortcut"; it uses the same FilterItem type as the cells inside each
   * FilterListData.
   */
  private final List<ExpressProductCategory.FilterItem> filterItems;
  private final List<Sort> sorts;
  private final List<StyleModel> products;
  private final String title;

  $AutoValue_ExpressProductCategory(
      List<ExpressProductCategory.FilterList> filterLists,
      List<ExpressProductCategory.FilterItem> filterItems,
      List<Sort> sorts,
      List<StyleModel> products,
      String title) {
    // A null list fails here rather than becoming empty; pass an empty list when there are no
    // entries.
    if (filterLists == null) {
      throw new NullPointerException("Null filterLists");
    }
    this.filterLists = filterLists;
    if (filterItems == null) {
      throw new NullPointerException("Null filterItems");
    }
    this.filterItems = filterItems;
    if (sorts == null) {
      throw new NullPointerException("Null sorts");
    }
    this.sorts = sorts;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.title = title;
  }

  @SerializedName("faceless")
  @Override
  public List<ExpressProductCategory.FilterList> filterLists() {
    return filterLists;
  }

  @SerializedName("shortcut")
  @Override
  public List<ExpressProductCategory.FilterItem> filterItems() {
    return filterItems;
  }

  @SerializedName("sort")
  @Override
  public List<Sort> sorts() {
    return sorts;
  }

  /**
   * The JSON key "list" maps to products.
   */
  @SerializedName("list")
  @Override
  public List<StyleModel> products() {
    return products;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "ExpressProductCategory{"
        + "filterLists=" + filterLists + ", "
        + "filterItems=" + filterItems + ", "
        + "sorts=" + sorts + ", "
        + "products=" + products + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExpressProductCategory) {
      ExpressProductCategory that = (ExpressProductCategory) o;
      // Lists compare element by element through List.equals, so order matters: two categories
      // with the same sorts in a different order are not equal.
      return (this.filterLists.equals(that.filterLists()))
           && (this.filterItems.equals(that.filterItems()))
           && (this.sorts.equals(that.sorts()))
           && (this.products.equals(that.products()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes five properties, each step multiplying by 1000003 and then xoring in the next hash; a
    // null title adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.filterLists.hashCode();
    h *= 1000003;
    h ^= this.filterItems.hashCode();
    h *= 1000003;
    h ^= this.sorts.hashCode();
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    return h;
  }

}
