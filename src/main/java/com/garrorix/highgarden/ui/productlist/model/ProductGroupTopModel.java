/*
 * Immutable value with a type string, a long id, a title and two ints, built through its nested
 * Builder and read as a SkuGroupTopModel. The min and max values are held in fields named tabIndex
 * and section. build requires all five values, and equality and hashing use all of them.
 */
package com.garrorix.highgarden.ui.productlist.model;

final class ProductGroupTopModel extends SkuGroupTopModel {

  private final String style;
  private final long ruleGroupID;
  private final String title;
  private final int tabIndex;
  private final int section;

  private ProductGroupTopModel(
      String style,
      long ruleGroupID,
      String title,
      int tabIndex,
      int section) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
    this.title = title;
    this.tabIndex = tabIndex;
    this.section = section;
  }

  @Override
  public String getType() {
    return style;
  }

  @Override
  public long getId() {
    return ruleGroupID;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Neither this class nor build relates min to max, so any two ints are kept exactly as given,
   * even when min is larger than max.
   */
  @Override
  public int getMinItems() {
    return tabIndex;
  }

  @Override
  public int getMaxItems() {
    return section;
  }

  @Override
  public String toString() {
    return "ProductGroupTopModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID + ", "
        + "title=" + title + ", "
        + "tabIndex=" + tabIndex + ", "
        + "section=" + section
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SkuGroupTopModel whose five getter values are equal; the type and title are
    // never null here because build requires them.
    if (o instanceof SkuGroupTopModel) {
      SkuGroupTopModel that = (SkuGroupTopModel) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId())
           && (this.title.equals(that.getTitle()))
           && (this.tabIndex == that.getMinItems())
           && (this.section == that.getMaxItems());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (this.ruleGroupID >>> 32) ^ this.ruleGroupID;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    // The two ints enter the hash unchanged: for a min of 2 and a max of 5, the last steps are h =
    // (h * 1000003) ^ 2, then h = (h * 1000003) ^ 5.
    h ^= this.tabIndex;
    h *= 1000003;
    h ^= this.section;
    return h;
  }

  static final class Builder implements SkuGroupTopModel.Builder {
    private String style;
    private Long ruleGroupID;
    private String title;
    /**
     * Boxed so that null means unset, while setMinItems(0) still counts as set and passes build.
     */
    private Integer tabIndex;
    private Integer section;
    @Override
    public SkuGroupTopModel.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public SkuGroupTopModel.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    @Override
    public SkuGroupTopModel.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SkuGroupTopModel.Builder setMinItems(int tabIndex) {
      this.tabIndex = tabIndex;
      return this;
    }
    @Override
    public SkuGroupTopModel.Builder setMaxItems(int section) {
      this.section = section;
      return this;
    }
    @Override
    public SkuGroupTopModel build() {
      // With only the type and id set, build throws "Missing required properties: title tabIndex
      // section".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.ruleGroupID == null) {
        missing += " ruleGroupID";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.tabIndex == null) {
        missing += " tabIndex";
      }
      if (this.section == null) {
        missing += " section";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ProductGroupTopModel(
          this.style,
          this.ruleGroupID,
          this.title,
          this.tabIndex,
          this.section);
    }
  }

}
