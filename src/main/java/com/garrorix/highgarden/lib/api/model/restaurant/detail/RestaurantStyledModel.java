/*
 * Defines the common base of the detail page modules and the Gson factory that picks a concrete
 * module class from each object's style field. Every module exposes style and desc, and identifier
 * returns the style. The style string therefore both selects the class when decoding and
 * identifies the item afterwards.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.a.l.Identifiable;
import com.garrorix.highgarden.lib.api.a.a.DefaultTypeAdapterFactory;
import com.garrorix.highgarden.lib.api.a.a.RuntimeTypeAdapterFactory;

/**
 * restaurant sub model.
 */
public abstract class RestaurantStyledModel implements Identifiable {

    /**
     * Discriminator read by createTypeAdapterFactory and returned by identifier.
     */
    @SerializedName(value = "style")
    public abstract String style();

    @SerializedName(value = "desc")
    public abstract ModelDesc desc();

    /**
     * Wire values of style; footer and basic_info have no registration in createTypeAdapterFactory
     * below.
     */
    public static final String STYLE_BADGE = "badge";
    public static final String STYLE_ATTRIBUTE = "attribute";
    public static final String STYLE_PRODUCTS = "products";
    public static final String STYLE_LINK_MESSAGE = "link_message";
    public static final String STYLE_ABOUT = "about";
    public static final String STYLE_DYNAMIC = "dynamic";
    public static final String STYLE_RECOMMEND = "recommend";
    public static final String STYLE_FOOTER = "footer";
    public static final String STYLE_BASIC_INFO = "basic_info";
    public static final String STYLE_NEAR = "near";
    public static final String STYLE_ARTICLE = "article";

    /**
     * Reads the style key of each module object and decodes it as the class registered for that
     * label, so style products becomes RestaurantProduct. badge and link_message share
     * RestaurantLinkMessage, and article and dynamic share RestaurantArcticle. A
     * DefaultTypeAdapterFactory is passed as the fallback for other labels.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(RestaurantStyledModel.class, "style")
                .withFallback(new DefaultTypeAdapterFactory())
                .registerSubtype(RestaurantLinkMessage.class, STYLE_BADGE)
                .registerSubtype(RestaurantLinkMessage.class, STYLE_LINK_MESSAGE)
                .registerSubtype(RestaurantProduct.class, STYLE_PRODUCTS)
                .registerSubtype(RestaurantAbout.class, STYLE_ABOUT)
                .registerSubtype(RestaurantArcticle.class, STYLE_ARTICLE)
                .registerSubtype(RestaurantArcticle.class, STYLE_DYNAMIC)
                .registerSubtype(RestaurantRecommend.class, STYLE_RECOMMEND)
                .registerSubtype(RestaurantAttribute.class, STYLE_ATTRIBUTE)
                .registerSubtype(RestaurantNear.class, STYLE_NEAR)
                ;
    }

    @Override
    public String identifier() {
        return style();
    }

    /**
     * Holds the module's heading under desc; only a title is read.
     */
    @AutoValue
    public abstract static class ModelDesc {
        @SerializedName("title")
        public abstract String title();

        public static TypeAdapter<ModelDesc> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantStyledModel_ModelDesc.GsonTypeAdapter(gson);
        }
    }
}
