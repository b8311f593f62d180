/*
 * Models a cart response body: the cart lines, the promotions with their rules, and a script URL
 * with its MD5, all read by Gson through @SerializedName keys. Accessors hand back the held lists
 * and strings directly, without copying, so callers share and can change them. recommendProducts
 * is not a constructor argument and is replaced through the one-argument overload.
 */
package com.garrorix.highgarden.data.api.model.cart;

import com.google.gson.annotations.SerializedName;
import com.garrorix.android.util.CollectionUtils;

import java.util.List;

public class CartResponse {
  @SerializedName("product_list")
  private final List<CartProduct> products;

  @SerializedName("promotion_info")
  private final List<PromotionInfo> promotions;

  @SerializedName("js_url")
  private final String jsUrl;

  @SerializedName("js_md5")
  private final String jsMD5;

  /**
   * Set by the field initializer, not the constructor; the setter below replaces the reference
   * with whatever list it gets, null included.
   */
  private List<RecommendProduct> recommendProducts = CollectionUtils.newArrayList();

  public CartResponse(List<CartProduct> products, List<PromotionInfo> promotions, String jsUrl, String jsMD5) {
    this.products = products;
    this.promotions = promotions;
    this.jsUrl = jsUrl;
    this.jsMD5 = jsMD5;
  }

  public List<RecommendProduct> recommendProducts() {
    return recommendProducts;
  }

  public void recommendProducts(List<RecommendProduct> recommendProducts) {
    this.recommendProducts = recommendProducts;
  }

  public List<CartProduct> products() {
    return products;
  }

  public List<PromotionInfo> promotions() {
    return promotions;
  }

  public String jsUrl() {
    return jsUrl;
  }

  public String jsMD5() {
    return jsMD5;
  }

  /**
   * One promotion entry, keyed by the same promotion_id name that CartProduct.promotionId uses;
   * each of its rules pairs a discount with a threshold.
   */
  public static class PromotionInfo {
    @SerializedName("promotion_id")
    private final int promotionId;

    @SerializedName("name")
    private final String name;

    @SerializedName("banner_url")
    private final String bannerUrl;

    @SerializedName("zhuan_chang_url")
    private final String zhuanChangUrl;

    @SerializedName("rule")
    private final List<Rule> rules;

    public PromotionInfo(int promotionId, String name, String bannerUrl, String zhuanChangUrl, List<Rule> rules) {
      this.promotionId = promotionId;
      this.name = name;
      this.bannerUrl = bannerUrl;
      this.zhuanChangUrl = zhuanChangUrl;
      this.rules = rules;
    }

    public int promotionId() {
      return promotionId;
    }

    public String name() {
      return name;
    }

    public String bannerUrl() {
      return bannerUrl;
    }

    public String zhuanChangUrl() {
      return zhuanChangUrl;
    }

    public List<Rule> rules() {
      return rules;
    }
  }

  /**
   * Two ints read from the discount and threshold keys; no unit or relation between them is
   * checked here.
   */
  public static class Rule {
    @SerializedName("discount")
    private final int discount;

    @SerializedName("threshold")
    private final int threshold;

    public Rule(int discount, int threshold) {
      this.discount = discount;
      this.threshold = threshold;
    }

    public int discount() {
      return discount;
    }

    public int threshold() {
      return threshold;
    }
  }
}
