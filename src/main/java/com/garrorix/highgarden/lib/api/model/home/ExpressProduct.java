package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Public final fields with no equals or hashCode override, so two instances with identical values
 * are still unequal.
 */
public class ExpressProduct {
    @c_2(a = "distance")
    public final int distance;
    @c_2(a = "enjoy_url")
    public final String enjoyUrl;
    @c_2(a = "entity_name")
    public final String entityName;
    @c_2(a = "favourite_num")
    public final int favouriteNum;
    @c_2(a = "is_favorite")
    public final boolean isFavorite;
    @c_2(a = "is_new")
    public final boolean isNew;
    @c_2(a = "left_count")
    public final int leftCount;
    /**
     * The field is mechantId while its annotation key is merchant_id, so search for both
     * spellings.
     */
    @c_2(a = "merchant_id")
    public final long mechantId;
    @c_2(a = "name")
    public final String name;
    @c_2(a = "offline_time")
    public final long offlineTime;
    @c_2(a = "original_price")
    public final int originalPrice;
    @c_2(a = "price")
    public final int price;
    @c_2(a = "product_id")
    public final long productId;
    @c_2(a = "product_image")
    public final String productImage;
    @c_2(a = "product_type")
    public final int productType;
    /**
     * sellState, productType and storageState are raw ints with no range fixed here.
     */
    @c_2(a = "sell_state")
    public final int sellState;
    @c_2(a = "shelving_time")
    public final long shelvingTime;
    @c_2(a = "short_description")
    public final String shortDescription;
    @c_2(a = "short_name")
    public final String shortName;
    @c_2(a = "show_entity_name")
    public final String showEntityName;
    @c_2(a = "storage_state")
    public final int storageState;
    @c_2(a = "stunt")
    public final String stunt;
    /**
     * Elements are boxed Longs, so unboxing a null element throws NullPointerException. The list
     * is stored as passed.
     */
    @c_2(a = "sub_product_id_list")
    public final List<Long> subProductIds;


    /**
     * Twenty-three positional arguments, with several neighbouring ints and longs of the same
     * type. A swapped pair still compiles.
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
