/*
 * Describes a catalogue product as Gson reads it from JSON; the recommendation lists of
 * GeneralResponse, CartResponse and CalcResponse hold this type. Every field is final except
 * isLiked, which can be flipped after loading. equals and hashCode use productId alone, so two
 * entries with the same id count as one in lists and sets even when their price, favorite state or
 * other fields differ.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellRemainTimeState;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.StorageState;

public class ProductEntity {

    @SerializedName("entity_name")
    public final String entityName;

    @SerializedName("show_entity_name")
    public final String showEntityName;

    @SerializedName("is_new")
    public final boolean isNewProduct;

    @SerializedName("name")
    public final String productName;

    @SerializedName("price")
    public final int price;

    @SerializedName("original_price")
    public final int originPrice;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("restaurant_logo")
    public final String restaurantLogo;

    @SerializedName("short_description")
    public final String shortDescription;

    @SerializedName("stunt")
    public final String stunt;

    @SerializedName("sell_state")
    public final SellState sellState;

    @SerializedName("storage_state")
    public final StorageState storageState;

    @SerializedName("sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    @SerializedName("product_image")
    public final String productImageUrl;

    @SerializedName("area")
    public final String area;

    @SerializedName("distance")
    public final int distance;

    @SerializedName("left_count")
    public final int leftCount;

    /**
     * 是否收藏
     */
    @SerializedName("is_favorite")
    public boolean isLiked;

    /**
     * The last parameter, setLike, fills isLiked. The long positional list has many neighbouring
     * Strings and ints, so a swapped argument still compiles.
     */
    public ProductEntity(String entityName, String showEntityName, boolean isNewProduct,
                         String productName, int price, int originPrice, long productId,
                         ProductType productType, String restaurantLogo,
                         String shortDescription, String stunt, SellState sellState,
                         StorageState storageState, SellRemainTimeState remainTimeState,
                         String productImageUrl, String area, int distance, int leftCount, boolean setLike) {
        this.entityName = entityName;
        this.showEntityName = showEntityName;
        this.isNewProduct = isNewProduct;
        this.productName = productName;
        this.price = price;
        this.originPrice = originPrice;
        this.productId = productId;
        this.productType = productType;
        this.restaurantLogo = restaurantLogo;
        this.shortDescription = shortDescription;
        this.stunt = stunt;
        this.sellState = sellState;
        this.storageState = storageState;
        this.remainTimeState = remainTimeState;
        this.productImageUrl = productImageUrl;
        this.area = area;
        this.distance = distance;
        this.leftCount = leftCount;
        this.isLiked = setLike;
    }

    /**
     * Compares only productId; the instanceof check also makes a null argument return false.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ProductEntity && this.productId == ((ProductEntity) o).productId;
    }

    /**
     * Folds the 64-bit id to 32 bits by XOR with its upper half, matching equals. For productId
     * 2^32 + 3, the shift gives 1, the XOR gives 2^32 + 2, and the cast keeps 2.
     */
    @Override
    public int hashCode() {
        return (int) (productId ^ (productId >>> 32));
    }
}
