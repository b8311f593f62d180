/*
 * Base type for items in the new-user product list. Its style label serves both as the item's
 * identifier and as the JSON field used to pick a concrete class.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.TypeAdapterFactory;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

public abstract class NewUserProductStyleModel implements DisplayableItem {

    public static final String EXPRESS_PRODUCT = "express_product";
    public static final String LOCAL_PRODUCT = "local_product";
    public static final String FOOTER = "footer";

    /**
     * The "style" field is the discriminator, and only its "local_product" and "express_product"
     * values are registered; both map to NewUserList.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(NewUserProductStyleModel.class, "style")
                .registerSubtype(NewUserApiResult.NewUserList.class, String.valueOf(LOCAL_PRODUCT))
                .registerSubtype(NewUserApiResult.NewUserList.class, String.valueOf(EXPRESS_PRODUCT));
    }

    @com.google.gson.annotations.SerializedName("style")
    public abstract String style();

    /**
     * Items that share a style report the same identifier.
     */
    @Override
    public String identifier() {
        return style();
    }

}
