/*
 * Describes a restaurant, with its address, name, image, phones and detail link, plus a server
 * timestamp and a list of ProductListItem products, as an immutable AutoValue type read from JSON.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class UserPass {

    /** 餐厅地址 */
    @SerializedName("restaurant_address")
    public abstract String restaurantAddress();

    /** 餐厅名称 */
    @SerializedName("restaurant_name")
    public abstract String restaurantName();

    /** 餐厅 image */
    @SerializedName("restaurant_image")
    public abstract String restaurantImage();

    /** trace_meta */
    @SerializedName("trace_meta")
    public abstract String traceMeta();

    /** 当前时间戳 */
    @SerializedName("now")
    public abstract long now();

    /** 餐厅 id */
    @SerializedName("restaurant_id")
    public abstract int restaurantId();

    /** 餐厅电话 */
    @SerializedName("restaurant_phone_numbers")
    public abstract List<String> restaurantPhoneNumbers();

    /** 餐厅详情页地址 */
    @SerializedName("restaurant_url")
    public abstract String restaurantUrl();

    /** 商品列表 */
    @SerializedName("product_list")
    public abstract List<ProductListItem> productList();

    /**
     * The passed Gson instance supplies adapters for nested values, so ProductListItem's adapter
     * must be registered on that same Gson for product_list to be read as ProductListItem values.
     */
    public static TypeAdapter<UserPass> typeAdapter(Gson gson) {
        return new AutoValue_UserPass.GsonTypeAdapter(gson);
    }
}
