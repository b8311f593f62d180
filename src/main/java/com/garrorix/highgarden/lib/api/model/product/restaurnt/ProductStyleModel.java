/*
 * Base type for each module on the product page, identified by its "style" string, with constants
 * naming the known styles. identifier() returns that string for c_2. createTypeAdapterFactory
 * passes ProductStyleModel.class and the key "style" to d_2, then pairs each of six subclasses
 * with its constant.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.TypeAdapterFactory;
import com.garrorix.android.a.l.c_2;
import com.garrorix.highgarden.lib.api.a.a.a_2;
import com.garrorix.highgarden.lib.api.a.a.d_2;

/**
 * abstract type for product style
 */

public abstract class ProductStyleModel implements c_2 {

    public static final String BASIC_STYLE = "basic_info";
    public static final String LIGHT_SPOT_STYLE = "light_spot";
    public static final String MENU_STYLE = "menu";
    public static final String TIPS_STYLE = "tips";
    public static final String RECOMMEND_STYLE = "recommend";
    public static final String RESTAURANT_STYLE = "restaurant";
    public static final String PROMOTION_STYLE = "promotion";
    public static final String FOOTER_STYLE = "footer";

    @com.google.gson.annotations.SerializedName(value = "style")
    public abstract String style();

    /**
     * Returns the same value as style(), so the identifier always matches the JSON "style" value.
     */
    @Override
    public String identifier() {
        return style();
    }


    public static TypeAdapterFactory createTypeAdapterFactory() {
        // BASIC_STYLE and FOOTER_STYLE are not paired in this chain; their classes are made
        // through their builders.
        return d_2.a(ProductStyleModel.class, "style")
                .a(new a_2())
                .b(LightSpotStyleModel.class, LIGHT_SPOT_STYLE)
                .b(MenuStyleModel.class, MENU_STYLE)
                .b(TipsStyleModel.class, TIPS_STYLE)
                .b(RestaurantStyleModel.class, RESTAURANT_STYLE)
                .b(RecommendStyleModel.class, RECOMMEND_STYLE)
                .b(PromotionStyleModel.class, PROMOTION_STYLE);
    }
}
