/*
 * Immutable value pairing a type string and a long id with a list of recommended products, built
 * through its nested Builder and read as a RecommendItem. build requires all three values, and
 * equals and hashCode include the list.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;

import java.util.List;

final class RecommendModel extends RecommendItem {

  private final String style;
  private final long ruleGroupID;
  private final List<RuleGroup.RecommendProduct> products;

  private RecommendModel(
      String style,
      long ruleGroupID,
      List<RuleGroup.RecommendProduct> products) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
    // The list reference is stored as given, so later changes to that list show in getProducts and
    // alter equals and hashCode.
    this.products = products;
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
  public List<RuleGroup.RecommendProduct> getProducts() {
    return products;
  }

  @Override
  public String toString() {
    return "RecommendModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // List equality follows the List contract: same size and equal elements in the same order, so
    // a reordered list makes two items unequal.
    if (o instanceof RecommendItem) {
      RecommendItem that = (RecommendItem) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId())
           && (this.products.equals(that.getProducts()));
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
    // Mixes in the list's own hash, which by the List contract depends on element order.
    h ^= this.products.hashCode();
    return h;
  }

  static final class Builder implements RecommendItem.Builder {
    private String style;
    private Long ruleGroupID;
    private List<RuleGroup.RecommendProduct> products;
    @Override
    public RecommendItem.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public RecommendItem.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    @Override
    public RecommendItem.Builder setProducts(List<RuleGroup.RecommendProduct> products) {
      this.products = products;
      return this;
    }
    @Override
    public RecommendItem build() {
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.ruleGroupID == null) {
        missing += " ruleGroupID";
      }
      // A null list is reported as missing, but an empty list passes build.
      if (this.products == null) {
        missing += " products";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new RecommendModel(
          this.style,
          this.ruleGroupID,
          this.products);
    }
  }

}
