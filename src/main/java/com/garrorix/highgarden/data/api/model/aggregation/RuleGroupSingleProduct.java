/*
 * Extends SimpleProduct with two extra per-product fields: a link and a list of highlighted
 * values. Each highlighted value has its own background color, unit and raw text. All fields are
 * public and mutable, so any holder can change them.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.util.List;

public class RuleGroupSingleProduct extends SimpleProduct {

  @SerializedName("enjoy_url")
  public String enjoyUrl;

  @SerializedName("exposed_value_list")
  public List<ExposedValue> exposedValueList;

  public static class ExposedValue {
    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("unit")
    public String unit;

    @SerializedName("raw_value")
    public String rawValue;
  }
}
