/*
 * Holds a cart price calculation: totals for the whole cart and a list of groups. Each group is a
 * CalcResult with its own totals, products, promotion type and display texts. Fields are final and
 * mapped by @SerializedName, so Gson fills them from JSON, while hand-built instances pass every
 * value through the constructors. recommendProducts is the exception: it is mutable and set
 * separately through its one-argument method.
 */
package com.garrorix.highgarden.data.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalcResponse {

  /**
   * The JSON key is groups, not results. Renaming the field keeps the mapping, but changing the
   * key string breaks it.
   */
  @SerializedName("groups")
  private final List<CalcResult> results;
  /**
   * No relation between actualFee, totalFee and discount is computed or enforced here; they are
   * stored as received.
   */
  @SerializedName("actual_fee")
  private final int actualFee;
  @SerializedName("total_fee")
  private final int totalFee;
  @SerializedName("promotion_discount")
  private final int discount;
  private List<RecommendProduct> recommendProducts;

  public CalcResponse(final List<CalcResult> results, final int actualFee, final int totalFee, final int discount) {
    this.results = results;
    this.actualFee = actualFee;
    this.totalFee = totalFee;
    this.discount = discount;
  }

  public List<RecommendProduct> recommendProducts() {
    return recommendProducts;
  }

  public void recommendProducts(List<RecommendProduct> recommendProducts) {
    this.recommendProducts = recommendProducts;
  }

  public List<CalcResult> results() {
    return results;
  }

  public int actualFee() {
    return actualFee;
  }

  public int totalFee() {
    return totalFee;
  }

  public int discount() {
    return discount;
  }

  /**
   * One promotion group in the cart, holding its own fees, products and promotion type. titleTag,
   * titleOrder, enjoyUrl and linkText are display strings kept as received, and the constructor
   * accepts null for any of them.
   */
  public static class CalcResult {

    @SerializedName("actual_fee")
    private final int actualFee;
    @SerializedName("total_fee")
    private final int totalFee;
    @SerializedName("products")
    private final List<CartProduct> products;
    @SerializedName("type")
    private final PromotionType promotionType;
    @SerializedName("promotion_discount")
    private final int discount;
    @SerializedName("title")
    private final String title;
    @SerializedName("title_tag")
    private final String titleTag;
    @SerializedName("title_order")
    private final String titleOrder;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;
    @SerializedName("link_text")
    private final String linkText;

    public CalcResult(final int actualFee, final int totalFee, final List<CartProduct> products, final PromotionType promotionType, final int discount, final String title, final String titleTag, final String titleOrder, final String enjoyUrl, final String linkText) {
      this.actualFee = actualFee;
      this.totalFee = totalFee;
      this.products = products;
      this.promotionType = promotionType;
      this.discount = discount;
      this.title = title;
      this.titleTag = titleTag;
      this.titleOrder = titleOrder;
      this.enjoyUrl = enjoyUrl;
      this.linkText = linkText;
    }

    public int actualFee() {
      return actualFee;
    }

    public int totalFee() {
      return totalFee;
    }

    public List<CartProduct> products() {
      return products;
    }

    public PromotionType promotionType() {
      return promotionType;
    }

    public int discount() {
      return discount;
    }

    public String title() {
      return title;
    }

    public String titleTag() {
      return titleTag;
    }

    public String titleOrder() {
      return titleOrder;
    }

    public String enjoyUrl() {
      return enjoyUrl;
    }

    public String linkText() {
      return linkText;
    }
  }
}
