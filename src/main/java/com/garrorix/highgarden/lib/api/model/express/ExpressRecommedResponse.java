/*
 * Recommendation reply: the "algo" string plus a "content" array read as ExpressProduct items from
 * the home model package, not as express entities.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.ExpressProduct;

import java.util.List;

public class ExpressRecommedResponse {

  @SerializedName(value = "algo")
  public final String algo;

  @SerializedName(value = "content")
  public final List<ExpressProduct> productList;

  public ExpressRecommedResponse(String algo, List<ExpressProduct> productList) {
    this.algo = algo;
    this.productList = productList;
  }
}
