/*
 * Highlights module of a product page, registered under id 4 in ProductStyleModel's factory. Its
 * "data" object carries two lists, "lights" and "text_array", which the top-level accessors expose
 * without the wrapper.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProductShopLightSpotStyleModel extends ProductStyleModel {

    public static TypeAdapter<ProductShopLightSpotStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductShopLightSpotStyleModel.GsonTypeAdapter(gson);
    }

    public List<LightSpot> lightSpot() {
        return shopLightSpotData().lightSpot();
    }

    public List<String> textArray() {
        return shopLightSpotData().textArray();
    }

    @SerializedName("data") public abstract ShopLightSpotData shopLightSpotData();

    @AutoValue
    public abstract static class ShopLightSpotData {

        public static TypeAdapter<ShopLightSpotData> typeAdapter(Gson gson) {
            return new AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData.GsonTypeAdapter(gson);
        }

        @SerializedName("lights") public abstract List<LightSpot> lightSpot();

        @SerializedName("text_array") public abstract List<String> textArray();
    }
}
