/*
 * Serves as the base of list items whose concrete type is chosen by their style string. That
 * string is used both for Gson reading through typeFactory and by identifier, which returns it.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

public abstract class StyleModel implements DisplayableItem {

    private static final String STYLE = "style";

    // picks the concrete subtype from the "style" field
    public static TypeAdapterFactory typeFactory() {
        // All three labels registered here are paired with ProductStyle.
        return RuntimeTypeAdapterFactory.of(StyleModel.class, STYLE)
                .registerSubtype(ProductStyle.class, String.valueOf("product"))
                .registerSubtype(ProductStyle.class, String.valueOf("local_product"))
                .registerSubtype(ProductStyle.class, String.valueOf("express_product"));
    }

    @Override
    public String identifier() {
        // Items with the same style string share an identifier.
        return getStyle();
    }

    @SerializedName(STYLE)
    public abstract String getStyle();
}
