/*
 * An immutable block of a category listing: optional faceless attributes, optional conditions and
 * an optional title around a required list of styled entries. Only the list is null-checked, so
 * equals and hashCode call it directly and guard the other three fields. Equality accepts any
 * CategoryBlock and reads the other side through its getters.
 */
package com.garrorix.highgarden.ui.category.model;

import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

import java.util.List;

abstract class AutoValue_ProductList extends CategoryBlock {

  private final List<CategoryTag.CategoryTagAttribute> faceless;
  private final CategoryCondition conditions;
  private final String title;
  private final List<StyleModel> list;

  AutoValue_ProductList(
      List<CategoryTag.CategoryTagAttribute> faceless,
      CategoryCondition conditions,
      String title,
      List<StyleModel> list) {
    // The three optional values are stored as given, references included. The list must be
    // non-null but may be empty.
    this.faceless = faceless;
    this.conditions = conditions;
    this.title = title;
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @com.google.gson.annotations.SerializedName("faceless")
  @Override
  public List<CategoryTag.CategoryTagAttribute> getFaceless() {
    return faceless;
  }

  @com.google.gson.annotations.SerializedName("conditions")
  @Override
  public CategoryCondition getConditions() {
    return conditions;
  }

  @com.google.gson.annotations.SerializedName("title")
  @Override
  public String getTitle() {
    return title;
  }

  @com.google.gson.annotations.SerializedName("list")
  @Override
  public List<StyleModel> getList() {
    return list;
  }

  @Override
  public String toString() {
    return "ProductList{"
        + "faceless=" + faceless
        + ", conditions=" + conditions
        + ", title=" + title
        + ", list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // conditions is compared with its own equals; for AutoValue_Conditions that means both the
    // sort list and the category list must match.
    if (o instanceof CategoryBlock) {
      CategoryBlock that = (CategoryBlock) o;
      return ((this.faceless == null) ? (that.getFaceless() == null) : this.faceless.equals(that.getFaceless()))
           && ((this.conditions == null) ? (that.getConditions() == null) : this.conditions.equals(that.getConditions()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && (this.list.equals(that.getList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields in the same order as equals, and each null optional value
    // contributes 0 after its multiplication step.
    int h = 1;
    h *= 1000003;
    h ^= (faceless == null) ? 0 : this.faceless.hashCode();
    h *= 1000003;
    h ^= (conditions == null) ? 0 : this.conditions.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

}
