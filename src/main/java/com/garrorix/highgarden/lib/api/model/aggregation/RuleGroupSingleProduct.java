/*
 * Extends the SimpleProduct of the data.api.model package with an enjoy_url link and a list of
 * exposed values, as public fields that Gson fills through their @SerializedName keys.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.util.List;

public class RuleGroupSingleProduct extends SimpleProduct {
    /**
     * A raw value with its unit and background color.
     */
    public static class ExposedValue {
        @SerializedName(value = "raw_value")
        public String rawValue;
        @SerializedName(value = "unit")
        public String unit;
        @SerializedName(value = "background_color")
        public String backgroundColor;
    }

    @SerializedName(value = "exposed_value_list")
    public List<ExposedValue> exposedValueList;

    @SerializedName(value = "enjoy_url")
    public String enjoyUrl;
}
