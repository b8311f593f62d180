/*
 * Restaurant-style search list item: besides the inherited style field, it holds one
 * SmallRestaurant read from the JSON key data.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

/**
 * 搜索结果 Restaurant 类型的模型
 */
public abstract class RestaurantStyleModel extends SearchProductStyleModel {

    /**
     * 返回餐厅数据
     */
    @SerializedName("data")
    public abstract SmallRestaurant data();

    /**
     * Builds a new adapter around the given Gson on every call.
     */
    public static TypeAdapter<RestaurantStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantStyleModel.GsonTypeAdapter(gson);
    }
}
