/*
 * Base type for every module of a restaurant product page, identified by its "style" string.
 * createTypeAdapterFactory() lets Gson pick the concrete subclass from that string when parsing
 * the "modules" array, and identifier() reuses the same string for list display.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;
import com.garrorix.highgarden.data.json.UnknownTypeHandler;

public abstract class RestaurantProductStyleModel implements DisplayableItem {

    public static final String RESTAURANT_STYLE = "restaurant";

    public static final String MENU_STYLE = "menu";

    public static final String RECOMMEND_STYLE = "recommend";

    public static final String LIGHT_SPOT_STYLE = "light_spot";

    public static final String PROMOTION_STYLE = "promotion";

    public static final String TIPS_STYLE = "tips";

    public static final String COMMENT_STYLE = "feedback";

    public static final String NEWUSER_TIP_STYLE = "newuser_tips";

    public static final String BASIC_STYLE = "basic_info";

    public static final String FOOTER_STYLE = "footer";


    @SerializedName("style")
    public abstract String style();

    /**
     * Example: {"style":"menu",...} becomes MenuStyleModel. Styles that are not registered below,
     * such as BASIC_STYLE, FOOTER_STYLE and any new server value, are left to the
     * UnknownTypeHandler given here.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory
                .of(RestaurantProductStyleModel.class, "style")
                .withUnknownTypeHandler(new UnknownTypeHandler())
                .registerSubtype(LightSpotStyleModel.class, LIGHT_SPOT_STYLE)
                .registerSubtype(MenuStyleModel.class, MENU_STYLE)
                .registerSubtype(TipsStyleModel.class, TIPS_STYLE)
                .registerSubtype(RestaurantStyleModel.class, RESTAURANT_STYLE)
                .registerSubtype(RecommendStyleModel.class, RECOMMEND_STYLE)
                .registerSubtype(PromotionStyleModel.class, PROMOTION_STYLE)
                .registerSubtype(RestaurantProductCommentModel.class, COMMENT_STYLE)
                .registerSubtype(NewUserTipStyleModel.class, NEWUSER_TIP_STYLE);
    }

    /**
     * Modules of the same style return equal identifiers, so this does not tell two modules of one
     * style apart.
     */
    @Override
    public String identifier() {
        return style();
    }
}
