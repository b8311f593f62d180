/*
 * Merchant module of a product page, registered under id 5 in ProductStyleModel's factory. It
 * unwraps data.restaurants into a list of Restaurant and is itself Iterable, so a for-each loop
 * over the module walks that list.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

@AutoValue
public abstract class ProductShopMerchantStyleModel extends ProductStyleModel implements Iterable<Restaurant> {

    public static TypeAdapter<ProductShopMerchantStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductShopMerchantStyleModel.GsonTypeAdapter(gson);
    }

    public List<Restaurant> restaurants() {
        return shopMerchantData().restaurants();
    }

    @SerializedName("data") public abstract ShopMerchantData shopMerchantData();

    @AutoValue
    public abstract static class ShopMerchantData {
        public static TypeAdapter<ShopMerchantData> typeAdapter(Gson gson) {
            return new AutoValue_ProductShopMerchantStyleModel_ShopMerchantData.GsonTypeAdapter(gson);
        }

        @SerializedName("restaurants") public abstract List<Restaurant> restaurants();
    }

    /**
     * Returns the list's own iterator, so iteration follows the order of the JSON array.
     */
    @Override
    public Iterator<Restaurant> iterator() {
        return this.restaurants().iterator();
    }
}
