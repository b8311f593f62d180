/*
 * Base class for the modules that make up a product page. Each module's JSON object carries an
 * "id", which picks its concrete subclass, and an "index", which sets its position.
 * createTypeAdapterFactory ties the ids to subclasses for Gson, and compareTo sorts the parsed
 * modules by index.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;
import com.garrorix.highgarden.data.json.UnknownTypeHandler;

public abstract class ProductStyleModel implements Comparable<ProductStyleModel> {

    /**
     * Reads the "id" field of each object as a string label to choose the subclass; for example,
     * id 5 yields ProductShopMerchantStyleModel. Ids with no registered subtype are passed to
     * UnknownTypeHandler. Each id appears once in this chain, so a new module needs its own
     * registerSubtype call with an id not used here.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(ProductStyleModel.class, "id")
                .withUnknownTypeHandler(new UnknownTypeHandler())
                .registerSubtype(ProductPromotionStyleModel.class, String.valueOf(3))
                .registerSubtype(ProductShopLightSpotStyleModel.class, String.valueOf(4))
                .registerSubtype(ProductShopMerchantStyleModel.class, String.valueOf(5))
                .registerSubtype(ProductShopMenuStyleModel.class, String.valueOf(6))
                .registerSubtype(ProductExpressRateStyleModel.class, String.valueOf(7))
                .registerSubtype(ProductAttributeStyleModel.class, String.valueOf(8))
                .registerSubtype(ProductShopTipsStyleModel.class, String.valueOf(9))
                .registerSubtype(ProductExpressLightSpotStyleModel.class, String.valueOf(10))
                .registerSubtype(ProductExpressTipsStyleModel.class, String.valueOf(11))
                .registerSubtype(ProductShopRecommendStyleModel.class, String.valueOf(12))
                .registerSubtype(ProductGiftBoxStyleModel.class, String.valueOf(15))
                .registerSubtype(ProductExpressRecommendStyleModel.class, String.valueOf(13))
                .registerSubtype(ProductShopInfoModel.class, String.valueOf(14))
                .registerSubtype(ProductCommentModel.class, String.valueOf(16))
                .registerSubtype(NewUserTipStyleModel.class, String.valueOf(17));
    }

    /**
     * The same "id" value the factory uses to choose the subclass, read back here as an int.
     */
    @SerializedName("id")
    public abstract int moduleId();

    @SerializedName("index")
    public abstract int index();

    /**
     * Absent for modules sent without a policy.
     */
    @SerializedName("compatibility_policy")
    @Nullable
    public abstract CompatibilityPolicy compatibilityPolicy();

    /**
     * Sorts in ascending index order: a module with index 2 compared with one at index 5 gives 2 -
     * 5 = -3, so it sorts first.
     */
    @Override
    public int compareTo(@NonNull ProductStyleModel o) {
        return index() - o.index();
    }

    @AutoValue
    public abstract static class CompatibilityPolicy {

        public static TypeAdapter<CompatibilityPolicy> typeAdapter(Gson gson) {
            return new AutoValue_ProductStyleModel_CompatibilityPolicy.GsonTypeAdapter(gson);
        }

        @SerializedName("policy")
        public abstract String policy();

        @SerializedName("alert_message")
        public abstract String alertMessage();
    }
}
