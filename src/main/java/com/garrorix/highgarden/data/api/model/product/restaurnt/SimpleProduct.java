/*
 * One recommended dish as sent inside the recommend module, with ids, trace data, link, name,
 * area, prices, image and entity name.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 推荐菜的单个item
 */
@AutoValue
public abstract class SimpleProduct {

    /**
     * Mirrors the fields of SimpleProductStyleModel, but adds product_id and drops style; this
     * type is a plain nested entry, not a page module.
     */
    @SerializedName("sub_product_id")
    public abstract long subProductId();

    @SerializedName("product_id")
    public abstract int productId();

    /**
     * Kept as an opaque string and never parsed here.
     */
    @SerializedName("trace_meta")
    public abstract String traceMeta();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("product_name")
    public abstract String productName();

    // 所属区域
    @SerializedName("area_name")
    public abstract String areaName();

    // 现价
    @SerializedName("price")
    public abstract int price();

    // 原价
    @SerializedName("origin_price")
    public abstract int originPrice();

    @SerializedName("product_image_url")
    public abstract String productImageUrl();

    @SerializedName("show_entity_name")
    public abstract String showEntityName();

    public static TypeAdapter<SimpleProduct> typeAdapter(Gson gson) {
        return new AutoValue_SimpleProduct.GsonTypeAdapter(gson);
    }
}
