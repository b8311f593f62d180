/*
 * Holds one product record as parsed from JSON, with each public final field bound to a snake_case
 * key by SerializedName. It is not a styled model itself; ExpressRecommendProductModel wraps one
 * and reports its productId as the model id. Values pass through unchanged, with no checks,
 * defaults or conversion in this class.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressProduct {
    @SerializedName("distance")
    public final int distance;
    @SerializedName("enjoy_url")
    public final String enjoyUrl;
    @SerializedName("entity_name")
    public final String entityName;
    @SerializedName("favourite_num")
    public final int favouriteNum;
    /**
     * isFavorite and isNew are primitive booleans, so unlike the String fields they can never hold
     * null, only true or false.
     */
    @SerializedName("is_favorite")
    public final boolean isFavorite;
    @SerializedName("is_new")
    public final boolean isNew;
    @SerializedName("left_count")
    public final int leftCount;
    @SerializedName("merchant_id")
    public final long mechantId;
    @SerializedName("name")
    public final String name;
    /**
     * offlineTime and shelvingTime are stored as given, and nothing here checks that one comes
     * before the other.
     */
    @SerializedName("offline_time")
    public final long offlineTime;
    @SerializedName("original_price")
    public final int originalPrice;
    @SerializedName("price")
    public final int price;
    @SerializedName("product_id")
    public final long productId;
    @SerializedName("product_image")
    public final String productImage;
    @SerializedName("product_type")
    public final int productType;
    /**
     * sellState and storageState stay raw ints, with no mapping to named states in this class.
     */
    @SerializedName("sell_state")
    public final int sellState;
    @SerializedName("shelving_time")
    public final long shelvingTime;
    @SerializedName("short_description")
    public final String shortDescription;
    @SerializedName("short_name")
    public final String shortName;
    @SerializedName("show_entity_name")
    public final String showEntityName;
    @SerializedName("storage_state")
    public final int storageState;
    @SerializedName("stunt")
    public final String stunt;
    /**
     * Holds boxed Long objects, so compare an element with a primitive such as productId by
     * unboxing it or with equals, because == between two Long objects compares references.
     */
    @SerializedName("sub_product_id_list")
    public final List<Long> subProductIds;


    /**
     * With 23 parameters and several adjacent ones sharing a type (int, long, String), swapped
     * arguments still compile, so callers must follow the exact parameter order.
     */
    public ExpressProduct(int distance, String enjoyUrl, String entityName, int favouriteNum, boolean isFavorite, boolean isNew, int leftCount, long mechantId, String name, long offlineTime, int originalPrice, int price, long productId, String productImage, int productType, int sellState, long shelvingTime, String shortDescription, String shortName, String showEntityName, int storageState, String stunt, List<Long> subProductIds) {
        this.distance = distance;
        this.enjoyUrl = enjoyUrl;
        this.entityName = entityName;
        this.favouriteNum = favouriteNum;
        this.isFavorite = isFavorite;
        this.isNew = isNew;
        this.leftCount = leftCount;
        this.mechantId = mechantId;
        this.name = name;
        this.offlineTime = offlineTime;
        this.originalPrice = originalPrice;
        this.price = price;
        this.productId = productId;
        this.productImage = productImage;
        this.productType = productType;
        this.sellState = sellState;
        this.shelvingTime = shelvingTime;
        this.shortDescription = shortDescription;
        this.shortName = shortName;
        this.showEntityName = showEntityName;
        this.storageState = storageState;
        this.stunt = stunt;
        this.subProductIds = subProductIds;
    }
}
