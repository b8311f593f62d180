package com.garrorix.highgarden.lib.api.model.cart;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellRemainTimeState;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;

/**
 * A product summary used in the recommendation lists. Equality uses productId only.
 */
public class ProductEntity {

    @c_2(a = "entity_name")
    public final String entityName;

    @c_2(a = "show_entity_name")
    public final String showEntityName;

    /**
     * isNewProduct is read from "is_new".
     */
    @c_2(a = "is_new")
    public final boolean isNewProduct;

    @c_2(a = "name")
    public final String productName;

    @c_2(a = "price")
    public final int price;

    /**
     * originPrice maps to "original_price".
     */
    @c_2(a = "original_price")
    public final int originPrice;

    @c_2(a = "product_id")
    public final long productId;

    @c_2(a = "product_type")
    public final ProductType productType;

    @c_2(a = "restaurant_logo")
    public final String restaurantLogo;

    @c_2(a = "short_description")
    public final String shortDescription;

    @c_2(a = "stunt")
    public final String stunt;

    @c_2(a = "sell_state")
    public final SellState sellState;

    @c_2(a = "storage_state")
    public final StorageState storageState;

    @c_2(a = "sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    @c_2(a = "product_image")
    public final String productImageUrl;

    @c_2(a = "area")
    public final String area;

    @c_2(a = "distance")
    public final int distance;

    @c_2(a = "left_count")
    public final int leftCount;

    /**
     * 是否收藏
     */
    @c_2(a = "is_favorite")
    public boolean isLiked;

    /**
     * The last argument, setLike, fills isLiked. isLiked is the only mutable field and is mapped
     * from "is_favorite".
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

    @Override
    public boolean equals(Object o) {
        // Entities compare equal when productId matches, even if every other field, including
        // isLiked, differs.
        return this == o || o instanceof ProductEntity && this.productId == ((ProductEntity) o).productId;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits as Long.hashCode does. For example, productId 0x100000001
        // hashes to 1 ^ 1 = 0.
        return (int) (productId ^ (productId >>> 32));
    }
}
