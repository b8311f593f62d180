/*
 * A SimpleProduct that also carries the JSON key enjoy_url, which Gson maps into enjoyUrl.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

public class SearchProduct extends SimpleProduct {

  @SerializedName("enjoy_url")
  public String enjoyUrl;
}
