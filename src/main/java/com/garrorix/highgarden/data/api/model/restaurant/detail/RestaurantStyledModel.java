/*
 * Serves as the base for the detail-page modules in the modules array. Each module has a style
 * string and a desc block, and identifier() returns that style. createTypeAdapterFactory builds a
 * Gson factory that reads the style field of each module object and picks the subclass registered
 * for it; that subclass's generated adapter then reads the remaining keys. The STYLE constants are
 * the labels used both for registration and as display keys.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.UnknownTypeHandler;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

public abstract class RestaurantStyledModel implements DisplayableItem {

    public static final String STYLE_BADGE = "badge";
    public static final String STYLE_LINK_MESSAGE = "link_message";
    public static final String STYLE_BASIC_INFO = "basic_info";
    public static final String STYLE_ABOUT = "about";
    public static final String STYLE_FOOTER = "footer";
    public static final String STYLE_PRODUCTS = "products";
    public static final String STYLE_ARTICLE = "article";
    public static final String STYLE_DYNAMIC = "dynamic"; //此style与article共用同一数据结构
    public static final String STYLE_RECOMMEND = "rule_group_page"; // 推荐浏览
    public static final String STYLE_ATTRIBUTE = "attribute"; //餐厅特色
    public static final String STYLE_NEAR = "near"; // 餐厅附近
    public static final String STYLE_COMMENT = "feedback"; // 餐厅点评
    public static final String STYLE_NEW_USER_TIP = "newuser_tips"; // 餐厅新用户预测信息

    /**
     * Returns the style read from JSON rather than a per-class constant, so two styles that share
     * one class, such as badge and link_message, still yield different identifiers.
     */
    @Override
    public String identifier() {
        return style();
    }

    @SerializedName(value = "style")
    public abstract String style();

    @SerializedName(value = "desc")
    public abstract ModelDesc desc();

    /**
     * Two classes are registered under two labels each: RestaurantLinkMessage for badge and
     * link_message, and RestaurantArcticle for article and dynamic. footer and basic_info have no
     * entry here.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(RestaurantStyledModel.class, "style")
                .withUnknownTypeHandler(new UnknownTypeHandler())
                .registerSubtype(RestaurantLinkMessage.class, STYLE_BADGE)
                .registerSubtype(RestaurantLinkMessage.class, STYLE_LINK_MESSAGE)
                .registerSubtype(RestaurantProduct.class, STYLE_PRODUCTS)
                .registerSubtype(RestaurantAbout.class, STYLE_ABOUT)
                .registerSubtype(RestaurantArcticle.class, STYLE_ARTICLE)
                .registerSubtype(RestaurantArcticle.class, STYLE_DYNAMIC)
                .registerSubtype(RestaurantRecommend.class, STYLE_RECOMMEND)
                .registerSubtype(RestaurantAttribute.class, STYLE_ATTRIBUTE)
                .registerSubtype(RestaurantNear.class, STYLE_NEAR)
                .registerSubtype(RestaurantComment.class, STYLE_COMMENT)
                .registerSubtype(NewUserTipStyleModel.class, STYLE_NEW_USER_TIP);
    }

    /**
     * Holds the title block shared by all modules. It declares Parcelable, but the Parcelable
     * methods are not written here and are left to the generated subclass.
     */
    @AutoValue
    public abstract static class ModelDesc implements Parcelable {
        @SerializedName(value = "title")
        public abstract String title();

        public static TypeAdapter<ModelDesc> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantStyledModel_ModelDesc.GsonTypeAdapter(gson);
        }
    }
}
