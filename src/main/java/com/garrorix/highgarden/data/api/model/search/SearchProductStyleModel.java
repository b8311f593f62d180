/*
 * Base type for the mixed items of a search product list. Each item exposes a style string that
 * also serves as its list identifier, and a Gson factory picks the concrete subclass from that
 * same JSON field.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

/**
 * 用于搜索商品界面，列表项为多种类型时使用
 */
public abstract class SearchProductStyleModel implements DisplayableItem {

    /**
     * Style labels; the first three are the values the factory below maps to subclasses.
     */
    public static final String STYLE_RESTAURANT = "restaurant";
    public static final String STYLE_EXPRESS = "product";
    public static final String STYLE_EMPTY = "empty";
    public static final String STYLE_FOOTER = "footer";

    /**
     * 返回 style，用作类型字段以及 {@code identifier}
     */
    @SerializedName("style")
    public abstract String style();


    /**
     * The identifier is the style alone, so all items of one style report the same identifier.
     */
    @Override
    public String identifier() {
        return style();
    }

    /**
     * 生成 {@link TypeAdapterFactory}
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        // The "style" argument names the JSON field whose value selects the subclass, and each
        // registerSubtype pairs a class with one label.
        return RuntimeTypeAdapterFactory
                .of(SearchProductStyleModel.class, "style")
                .setOptions(new RuntimeTypeAdapterFactory.Options(true))
                .registerSubtype(EmptyStyleModel.class, STYLE_EMPTY)
                .registerSubtype(RestaurantStyleModel.class, STYLE_RESTAURANT)
                .registerSubtype(ExpressStyleModel.class, STYLE_EXPRESS);
    }
}
