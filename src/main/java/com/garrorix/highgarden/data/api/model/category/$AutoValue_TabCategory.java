/*
 * Value class for one tab: a required name, plus an optional Group under "category" and an
 * optional WeekHotSale under "hots". The constructor throws NullPointerException only for a null
 * name, and equals and hashCode call name directly while guarding the other two. Equality reaches
 * into Group and, through it, into each Category.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TabCategory extends TabCategory {

  private final Group category;
  private final String name;
  private final TabCategory.WeekHotSale weekHotSale;

  $AutoValue_TabCategory(
      Group category,
      String name,
      TabCategory.WeekHotSale weekHotSale) {
    this.category = category;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.weekHotSale = weekHotSale;
  }

  @SerializedName("category")
  @Override
  public Group category() {
    return category;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * The JSON key "hots" maps to weekHotSale.
   */
  @SerializedName("hots")
  @Override
  public TabCategory.WeekHotSale weekHotSale() {
    return weekHotSale;
  }

  @Override
  public String toString() {
    return "TabCategory{"
        + "category=" + category + ", "
        + "name=" + name + ", "
        + "weekHotSale=" + weekHotSale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TabCategory) {
      TabCategory that = (TabCategory) o;
      // Comparing category delegates to Group.equals, which compares its section and its Category
      // list.
      return ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && (this.name.equals(that.name()))
           && ((this.weekHotSale == null) ? (that.weekHotSale() == null) : this.weekHotSale.equals(that.weekHotSale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes category, name and weekHotSale in constructor order, multiplying by 1000003 before
    // each xor; a null category or weekHotSale adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (weekHotSale == null) ? 0 : this.weekHotSale.hashCode();
    return h;
  }

}
