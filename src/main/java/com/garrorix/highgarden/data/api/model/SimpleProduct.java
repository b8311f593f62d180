/*
 * Mutable product summary that Gson fills directly into public fields: names, area, distance,
 * image, prices, type, activity, sell state, tags and remaining count. Equality and hashing use
 * productId alone, so two summaries with the same id count as one in sets and maps even when their
 * other fields differ.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.ProductItemContent;

import java.util.List;

/**
 * 缩减的product 模型
 */
public class SimpleProduct {

    @SerializedName("product_id")
    public long productId;

    /**
     * 餐厅名称
     */
    @SerializedName("entity_name")
    public String entityName;

    /**
     * 显示的餐厅名称
     */
    @SerializedName("show_entity_name")
    public String showEntityName;

    /**
     * 区域
     */
    @SerializedName("area")
    public String area;

    /**
     * 产品名称
     */
    @SerializedName("short_name")
    public String shortName;

    /**
     * 产品描述
     */
    @SerializedName("short_description")
    public String shortDescription;

    /**
     * 餐厅距离
     */
    @SerializedName("distance")
    public int distance;

    @SerializedName("product_image")
    public String productImageUrl;

    /**
     * 原价
     */
    @SerializedName("original_price")
    public int originPrice;

    /**
     * 现价
     */
    @SerializedName("price")
    public int price;

    @SerializedName("product_type")
    public ProductType productType;

    @SerializedName("activity")
    public ProductItemContent activity;

    @SerializedName("enjoy_url")
    public String enjoyUrl;
    
    @SerializedName("trace_meta")
    public String traceMeta;

    @SerializedName("feedback_text")
    public String feedbackText;

    @SerializedName("sell_state")
    public SellState sellState;

    /**
     * 套餐头部显示的标识
     */
    @SerializedName("display_message")
    public String displayMessage;

    @SerializedName("display_tag")
    public List<ProductDisPlayTag> disPlayTags;

    @SerializedName("left_count")
    public int leftCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance never equals a SimpleProduct,
        // even with the same productId.
        if (o == null || getClass() != o.getClass()) return false;
        return productId == ((SimpleProduct) o).productId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its upper and lower halves. For example, id
        // 4294967297 (2^32 + 1) has 1 in each half, so its hash is 1 ^ 1 = 0.
        return (int) (productId ^ (productId >>> 32));
    }
}
