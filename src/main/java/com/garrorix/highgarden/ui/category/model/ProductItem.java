/*
 * Declares a product entry as an abstract value with twelve properties mapped to JSON keys. Eleven
 * are strings, prices included, and the nested display data sits under ext. typeAdapter returns an
 * adapter nested in ProductDataImpl, built from the given Gson.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductItem {
    public static TypeAdapter<ProductItem> typeAdapter(Gson gson) {
        return new ProductDataImpl.ProductDataTypeAdapter(gson);
    }

    @SerializedName("ext")
    public abstract ProductDisplay getExt();

    @SerializedName("desc")
    public abstract String getDesc();

    @SerializedName("original_price")
    public abstract String getOriginalPrice();

    @SerializedName("entity_name")
    public abstract String getEntityName();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("tag")
    public abstract String getTag();

    @SerializedName("enjoy_url")
    public abstract String getEnjoyUrl();

    @SerializedName("url")
    public abstract String getUrl();

    /**
     * price and original_price are kept as strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("price")
    public abstract String getPrice();

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("feedback_text")
    public abstract String getFeedbackText();

    @SerializedName("trace_meta")
    public abstract String getTraceMeta();
}
