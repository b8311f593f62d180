/*
 * Describes one product as shown on the main page: its naming, pricing, stock, timing, sale and
 * storage states, owning merchant, and media links. Every field except isLiked is final and set
 * once, either by the all-arguments constructor or from the JSON keys in the @SerializedName
 * annotations. Identity rests on productId alone. equals and hashCode ignore all other fields, so
 * two instances with the same id are interchangeable in sets and maps even if their other data
 * differs.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页product
 */
public class MainPageProduct {

    /**
     * 门店和product的距离
     */
    @SerializedName("distance")
    public final int distance;

    @SerializedName("enjoy_url")
    public final String enjoyUrl;

    @SerializedName("entity_name")
    public final String entityName;

    /**
     * 收藏product的用户个数
     */
    @SerializedName("favorite_num")
    public final int favoriteNum;

    /**
     * 是否是新的product
     */
    @SerializedName("is_new")
    public final boolean isNewProduct;

    /**
     * product剩余数量
     */
    @SerializedName("left_count")
    public final int leftCount;

    /**
     * merchant id
     */
    @SerializedName("merchant_id")
    public final long merchantId;

    /**
     * 名字
     */
    @SerializedName("name")
    public final String productName;

    /**
     * 下架时间
     */
    @SerializedName("offline_time")
    public final long offlineTime;

    /**
     * 原价
     */
    @SerializedName("original_price")
    public final int originPrice;

    /**
     * 价格
     */
    @SerializedName("price")
    public final int price;

    /**
     * product id
     */
    @SerializedName("product_id")
    public final long productId;

    /**
     * 图片
     */
    @SerializedName("product_image")
    public final String productImageUrl;

    /**
     * product类型
     */
    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("sell_state")
    public final SellState sellState;

    /**
     * 上架时间
     */
    @SerializedName("shelving_time")
    public final long shelvingTime;

    /**
     * 介绍
     */
    @SerializedName("short_description")
    public final String shortDescription;

    /**
     * 短标题
     */
    @SerializedName("short_name")
    public final String shortName;


    /**
     * show entity name
     */
    @SerializedName("show_entity_name")
    public final String showEntityName;

    /**
     * 储存状态信息
     */
    @SerializedName("storage_state")
    public final StorageState storageState;

    /**
     * 特色
     */
    @SerializedName("stunt")
    public final String stunt;

    /**
     * sub product
     */
    @SerializedName("sub_product_id_list")
    public final List<Long> subProductIds;


    /**
     * 区域
     */
    @SerializedName("area")
    public final String area;

    /**
     * 剩余时间状态信息
     */
    @SerializedName("sell_remain_time_state")
    public final SellRemainTimeState remainTimeState;

    /**
     * restaurant logo
     */
    @SerializedName("restaurant_logo")
    public final String restaurantLogo;


    /**
     * video stream url
     */
    @SerializedName("stream_url")
    public final String videoUrl;

    /**
     * 是否已收藏，可随用户操作修改
     */
    @SerializedName("is_favorite")
    public boolean isLiked;

    /**
     * Takes every field except isLiked, so a directly built instance starts with isLiked false.
     * Several neighbouring parameters share a type, such as originPrice and price or offlineTime
     * and shelvingTime, so swapped arguments still compile without error.
     */
    public MainPageProduct(int distance, String enjoyUrl, String entityName, int favoriteNum, boolean isNewProduct, int leftCount, long merchantId, String productName, long offlineTime, int originPrice, int price, long productId, String productImageUrl, ProductType productType, SellState sellState, long shelvingTime, String shortDescription, String shortName, String showEntityName, StorageState storageState, String stunt, List<Long> subProductIds, String area, SellRemainTimeState remainTimeState, String restaurantLogo, String videoUrl) {
        this.distance = distance;
        this.enjoyUrl = enjoyUrl;
        this.entityName = entityName;
        this.favoriteNum = favoriteNum;
        this.isNewProduct = isNewProduct;
        this.leftCount = leftCount;
        this.merchantId = merchantId;
        this.productName = productName;
        this.offlineTime = offlineTime;
        this.originPrice = originPrice;
        this.price = price;
        this.productId = productId;
        this.productImageUrl = productImageUrl;
        this.productType = productType;
        this.sellState = sellState;
        this.shelvingTime = shelvingTime;
        this.shortDescription = shortDescription;
        this.shortName = shortName;
        this.showEntityName = showEntityName;
        this.storageState = storageState;
        this.stunt = stunt;
        this.subProductIds = subProductIds;
        this.area = area;
        this.remainTimeState = remainTimeState;
        this.restaurantLogo = restaurantLogo;
        this.videoUrl = videoUrl;
    }

    /**
     * Equality uses only productId, so a product whose isLiked flag was toggled still equals a
     * fresh copy of the same product.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainPageProduct)) {
            return false;
        }
        MainPageProduct that = (MainPageProduct) o;
        return this.productId == that.productId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, which gives the same
        // value as Long.hashCode. For example, productId 4294967297 (2^32 + 1) hashes to 1 ^ 1 =
        // 0, while productId 7 hashes to 7. Because the hash depends only on productId, it stays
        // consistent with equals.
        return (int) (productId ^ (productId >>> 32));
    }

}
