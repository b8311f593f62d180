/*
 * Carries a recommended-products block read from JSON: begin and end bounds as long values and an
 * ExpressProductData under data. ExpressProductData is itself an object holding the product list,
 * and id and style go to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendProductsModel extends StyledModel {

  @SerializedName(value = "begin_at")
  public final long beginAtTime;

  @SerializedName(value = "end_at")
  public final long endAtTime;

  @SerializedName(value = "data")
  public final ExpressProductData data;

  public RecommendProductsModel(long id, Style style, long beginAtTime, long endAtTime, ExpressProductData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.data = data;
  }

  /**
   * Mirrors the JSON object under data, whose list key holds the ExpressProduct entries. Callers
   * reach the products through data.products.
   */
  public static class ExpressProductData {
    @SerializedName(value = "list")
    public final List<ExpressProduct> products;

    public ExpressProductData(List<ExpressProduct> products) {
      this.products = products;
    }

  }

}
