/*
 * Short record of a related product: its id, names, integer price, product type and sell state,
 * all public and mutable and filled by Gson from snake_case keys.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class RelateProduct {
    @SerializedName(value = "product_id")
    public long productId;
    @SerializedName(value = "entity_name")
    public String entityName;
    @SerializedName(value = "short_name")
    public String shortName;
    @SerializedName(value = "price")
    public int price;
    @SerializedName(value = "product_type")
    public ProductType productType;
    @SerializedName(value = "sell_state")
    public SellState sellState;
}
