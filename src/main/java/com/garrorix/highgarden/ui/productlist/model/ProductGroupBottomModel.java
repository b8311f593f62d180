/*
 * Immutable value with a type string, a long id and two further strings, built through its nested
 * Builder and exposed as a SkuGroupBottomModel. build requires all four values, and all four take
 * part in equals and hashCode. The title and subtitle run crosswise: setSubtitle fills the field
 * that getTitle returns, and setTitle fills the field that getSubtitle returns.
 */
package com.garrorix.highgarden.ui.productlist.model;

final class ProductGroupBottomModel extends SkuGroupBottomModel {

  private final String style;
  private final long ruleGroupID;
  private final String title;
  private final String enjoyUrl;

  private ProductGroupBottomModel(
      String style,
      long ruleGroupID,
      String title,
      String enjoyUrl) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
    this.title = title;
    this.enjoyUrl = enjoyUrl;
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

  @Override
  public String getSubtitle() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "ProductGroupBottomModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID + ", "
        + "title=" + title + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality reads the other object through its getters, so it matches any SkuGroupBottomModel
    // with the same four getter values. Because build rejects nulls, the fields dereferenced here
    // are never null.
    if (o instanceof SkuGroupBottomModel) {
      SkuGroupBottomModel that = (SkuGroupBottomModel) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId())
           && (this.title.equals(that.getTitle()))
           && (this.enjoyUrl.equals(that.getSubtitle()));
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
    h ^= this.enjoyUrl.hashCode();
    return h;
  }

  static final class Builder implements SkuGroupBottomModel.Builder {
    private String style;
    private Long ruleGroupID;
    private String title;
    private String enjoyUrl;
    @Override
    public SkuGroupBottomModel.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public SkuGroupBottomModel.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    /**
     * Writes the title field, so this value comes back from getTitle, not from getSubtitle.
     */
    @Override
    public SkuGroupBottomModel.Builder setSubtitle(String title) {
      this.title = title;
      return this;
    }
    /**
     * Writes the enjoyUrl field, so this value comes back from getSubtitle.
     */
    @Override
    public SkuGroupBottomModel.Builder setTitle(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public SkuGroupBottomModel build() {
      // Each unset value adds its field name; for example, a builder where neither text setter was
      // called fails with "Missing required properties: title enjoyUrl".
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
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ProductGroupBottomModel(
          this.style,
          this.ruleGroupID,
          this.title,
          this.enjoyUrl);
    }
  }

}
