/*
 * Wraps a product's list of sub-products together with its spec name, product id, server timestamp
 * and shipping type codes. The constructor sets these, and Gson can fill the annotated fields from
 * snake_case keys. Only subProducts and flashFilterIds can be replaced after construction.
 * expressType and postageType have no getters here.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubProductInfo {
    @SerializedName(value = "spec_name")
    private final String specName;

    @SerializedName(value = "product_id")
    private final long productId;

    @SerializedName(value = "server_time")
    private final long serverTime;

    /**
     * This is the one JSON-bound field that is not final, so setSubProducts can swap in a
     * different list. The getter returns the stored list itself, so edits through it change this
     * object.
     */
    @SerializedName(value = "sub_product_list")
    private List<SubProduct> subProducts;

    @SerializedName(value = "express_type")
    private final int expressType;

    @SerializedName(value = "postage_type")
    private final int postageType;

    private long[] flashFilterIds;

    public SubProductInfo(String specName, long productId, long serverTime, List<SubProduct> subProducts, int expressType, int postageType) {
        this.specName = specName;
        this.productId = productId;
        this.serverTime = serverTime;
        this.subProducts = subProducts;
        this.expressType = expressType;
        this.postageType = postageType;
    }

    /**
     * Stores the caller's array reference as given. Later writes to that array are visible through
     * getFlashFilterIds.
     */
    public void setFlashFilterIds(long[] ids) {
        this.flashFilterIds = ids;
    }

    public long[] getFlashFilterIds() {
        return flashFilterIds;
    }

    public String getSpecName() {
        return specName;
    }

    public long getProductId() {
        return productId;
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<SubProduct> getSubProducts() {
        return subProducts;
    }

    public void setSubProducts(List<SubProduct> subProducts) {
        this.subProducts = subProducts;
    }
}
