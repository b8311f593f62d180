/*
 * Top-level search response holding a type string, a list of mixed-style items and the restaurant
 * search conditions.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜索结果
 */
public abstract class SearchResult {

    /**
     * 类型
     */
    @SerializedName("type")
    public abstract String type();

    /**
     * 搜索结果列表
     */
    @SerializedName("list")
    public abstract List<SearchProductStyleModel> list();

    @SerializedName("conditions")
    public abstract RestaurantSearchCondition conditions();

    /**
     * Wraps the given Gson in a new adapter on each call; list elements are declared as the
     * abstract SearchProductStyleModel, whose style-based factory maps each element to a subclass.
     */
    public static TypeAdapter<SearchResult> typeAdapter(Gson gson) {
        return new AutoValue_SearchResult.GsonTypeAdapter(gson);
    }

}
