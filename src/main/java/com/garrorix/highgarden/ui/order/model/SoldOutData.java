/*
 * Immutable sold-out notice with a title and an all-sold-out flag. Its product_list holds plain
 * strings, not the ProductData lines that a product group holds.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

@AutoValue
public abstract class SoldOutData {
    @SerializedName(value = "all_sold_out")
    public abstract boolean isAllSoldOut();

    @SerializedName(value = "product_list")
    public abstract List<String> getProductList();

    @SerializedName(value = "title")
    public abstract String getTitle();

    public static TypeAdapter<SoldOutData> typeAdapter(Gson gson) {
        return new ProductGroup.ProductGroupTypeAdapter(gson);
    }
}
