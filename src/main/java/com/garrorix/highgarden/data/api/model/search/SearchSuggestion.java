/*
 * One search-suggestion entry: the suggested word plus display and tracking fields, each bound to
 * a snake_case JSON key.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 搜索提示响应
 */
public abstract class SearchSuggestion {

    @SerializedName("word")
    public abstract String word();

    /**
     * This is a boxed Boolean, so it can hold null, and unboxing it to boolean without a check
     * would then throw NullPointerException.
     */
    @SerializedName("highlight")
    public abstract Boolean highlight();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("icon_url")
    public abstract String iconUrl();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("trace_meta")
    public abstract String traceMeta();

    public static TypeAdapter<SearchSuggestion> typeAdapter(Gson gson) {
        return new AutoValue_SearchSuggestion.GsonTypeAdapter(gson);
    }
}
