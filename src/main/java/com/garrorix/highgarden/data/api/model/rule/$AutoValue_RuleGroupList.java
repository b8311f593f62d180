/*
 * Holds an immutable list-style rule group: a list of RuleSort options, a list of StyleModel
 * products, one GroupSection and a style string. A nested Builder creates instances field by
 * field, and toBuilder starts a Builder from an existing instance so one value can be changed and
 * the rest kept. Accessors carry Gson SerializedName keys, and the two list keys ("columns",
 * "list") differ from their accessor names. The equals and hashCode methods cover all four fields
 * in declaration order.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.List;

abstract class $AutoValue_RuleGroupList extends RuleGroupList {

  private final List<RuleSort> sorts;
  private final List<StyleModel> products;
  private final GroupSection groupSection;
  private final String style;

  /**
   * Stores the references as given, with no null checks or list copies, so instances built by the
   * Builder may hold nulls.
   */
  $AutoValue_RuleGroupList(
      List<RuleSort> sorts,
      List<StyleModel> products,
      GroupSection groupSection,
      String style) {
    this.sorts = sorts;
    this.products = products;
    this.groupSection = groupSection;
    this.style = style;
  }

  /**
   * The sort options sit under "columns", the same key RuleGroupBanner uses for its tabs list.
   */
  @SerializedName("columns")
  @Override
  public List<RuleSort> sorts() {
    return sorts;
  }

  @SerializedName("list")
  @Override
  public List<StyleModel> products() {
    return products;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  @Override
  public String toString() {
    return "RuleGroupList{"
        + "sorts=" + sorts + ", "
        + "products=" + products + ", "
        + "groupSection=" + groupSection + ", "
        + "style=" + style
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupList) {
      RuleGroupList that = (RuleGroupList) o;
      // Compares through the other object's accessors, so lists are matched by their own equals,
      // which for standard lists means the same elements in the same order.
      return ((this.sorts == null) ? (that.sorts() == null) : this.sorts.equals(that.sorts()))
          && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
          && ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
          && ((this.style == null) ? (that.style() == null) : this.style.equals(that.style()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sorts == null) ? 0 : this.sorts.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : this.products.hashCode();
    h$ *= 1000003;
    h$ ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h$ *= 1000003;
    h$ ^= (style == null) ? 0 : this.style.hashCode();
    return h$;
  }

  /**
   * Copies the current four values into a new Builder, so build() after no setter calls yields an
   * object equal to this one. The lists are shared by reference, not copied.
   */
  @Override
  public RuleGroupList.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable holder for the four values; each setter returns the same Builder, so calls can be
   * chained before build().
   */
  static final class Builder extends RuleGroupList.Builder {
    private List<RuleSort> sorts;
    private List<StyleModel> products;
    private GroupSection groupSection;
    private String style;
    /**
     * Starts with every field null. build() does not require any setter to have been called.
     */
    Builder() {
    }
    /**
     * Reads each value through the source's accessors, so it works for any RuleGroupList, not only
     * this class.
     */
    Builder(RuleGroupList source) {
      this.sorts = source.sorts();
      this.products = source.products();
      this.groupSection = source.groupSection();
      this.style = source.style();
    }
    @Override
    public RuleGroupList.Builder sorts(List<RuleSort> sorts) {
      this.sorts = sorts;
      return this;
    }
    @Override
    public RuleGroupList.Builder products(List<StyleModel> products) {
      this.products = products;
      return this;
    }
    @Override
    public RuleGroupList.Builder groupSection(GroupSection groupSection) {
      this.groupSection = groupSection;
      return this;
    }
    @Override
    public RuleGroupList.Builder style(String style) {
      this.style = style;
      return this;
    }
    /**
     * Passes the four current values to AutoValue_RuleGroupList in the same order as the fields.
     * The Builder remains usable afterwards, so a second build() gives an equal object.
     */
    @Override
    public RuleGroupList build() {
      return new AutoValue_RuleGroupList(
          this.sorts,
          this.products,
          this.groupSection,
          this.style);
    }
  }

}
