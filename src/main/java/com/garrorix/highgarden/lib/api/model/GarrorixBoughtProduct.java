/*
 * Holds one bought product as Gson reads it from JSON: its name, id and type, an extension object
 * with further details, and a use window given as two long values. Only accessors and a debug
 * string act on it.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductType;

/**
 * 类描述：每一家restaurant下的product
 *
 */

public class GarrorixBoughtProduct {
    @SerializedName("name")
    String name;
    @SerializedName("product_id")
    long productId;
    @SerializedName("product_type")
    ProductType productType;
    /**
     * Gson leaves this null when the JSON has no extension object, so callers reading its details
     * should check for null first.
     */
    @SerializedName("extension")
    GarrorixBoughtProductExtension extension;
    /**
     * Both use-time fields are primitives, so a key missing from the JSON leaves them at 0 rather
     * than null. toString prints neither of them.
     */
    @SerializedName("use_end_time")
    long useEndTime;
    @SerializedName("use_begin_time")
    long useBeginTime;


    @Override
    public String toString() {
        return "GarrorixBoughtProduct{" +
                "name='" + name + '\'' +
                ", productId=" + productId +
                ", productType=" + productType +
                ", extension=" + extension +
                '}';
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public long getUseBeginTime() {
        return useBeginTime;
    }

    public void setUseBeginTime(long useBeginTime) {
        this.useBeginTime = useBeginTime;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public GarrorixBoughtProductExtension getExtension() {
        return extension;
    }

    public void setExtension(GarrorixBoughtProductExtension extension) {
        this.extension = extension;
    }
}
