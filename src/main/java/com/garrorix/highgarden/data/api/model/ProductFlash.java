/*
 * Read-only description of a flash-sale product: links, names, ids, sale window, image, prices and
 * a display message, filled by Gson or by the constructor. Two instances are equal whenever their
 * productId matches, so sets and maps keep one entry per product id whatever the other fields
 * hold.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ProductFlash {
    @SerializedName(value = "enjoy_url")
    public final String enjoyUrl;
    @SerializedName(value = "entity_name")
    public final String entityName;
    @SerializedName(value = "name")
    public final String productName;
    @SerializedName(value = "short_name")
    public final String shortName;
    @SerializedName(value = "product_id")
    public final long productId;
    @SerializedName(value = "sub_product_id")
    public final long subProductI;
    @SerializedName(value = "show_entity_name")
    public final String showEntityName;
    @SerializedName(value = "sell_begin_time")
    public final long sellBeginTime;
    @SerializedName(value = "sell_end_time")
    public final long sellEndTime;
    @SerializedName(value = "product_image")
    public final String productImageUrl;
    @SerializedName(value = "price")
    public final int price;
    @SerializedName(value = "original_price")
    public final int originPrice;
    @SerializedName(value = "display_message")
    public final String displayMessage;

    /**
     * These two mutable fields carry no JSON key annotation and are not set by the constructor;
     * they start at 0 and can change after creation, while the sale times above stay final.
     */
    public long tempSellEndTime;
    public long tempSellBeginTime;

    public ProductFlash(String enjoyUrl, String entityName, String productName, String shortName, long productId, long subProductI, String showEntityName, long sellBeginTime,
                        long sellEndTime, String productImageUrl, int price, int originPrice, String displayMessage) {
        this.enjoyUrl = enjoyUrl;
        this.entityName = entityName;
        this.productName = productName;
        this.shortName = shortName;
        this.productId = productId;
        this.subProductI = subProductI;
        this.showEntityName = showEntityName;
        this.sellBeginTime = sellBeginTime;
        this.sellEndTime = sellEndTime;
        this.productImageUrl = productImageUrl;
        this.price = price;
        this.originPrice = originPrice;
        this.displayMessage = displayMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductFlash that = (ProductFlash) o;
        return productId == that.productId;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of productId into the low 32 by XOR, in step with equals; for
        // example productId 4294967297 (high word 1, low word 1) hashes to 0.
        return (int) (productId ^ (productId >>> 32));
    }
}
