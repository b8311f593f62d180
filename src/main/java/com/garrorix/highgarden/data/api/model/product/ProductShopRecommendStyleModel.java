/*
 * Recommendation module of a product page, registered under id 12 in ProductStyleModel's factory.
 * It is Iterable over the SimpleProduct list held in its data object.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

@AutoValue
public abstract class ProductShopRecommendStyleModel extends ProductStyleModel implements Iterable<SimpleProduct> {

    public static TypeAdapter<ProductShopRecommendStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductShopRecommendStyleModel.GsonTypeAdapter(gson);
    }

    public List<SimpleProduct> simpleProducts() {
        return simpleProductData().simpleProducts();
    }

    @SerializedName("data") public abstract SimpleProductData simpleProductData();

    /**
     * Delegates to the list's iterator, which keeps the JSON order.
     */
    @Override
    public Iterator<SimpleProduct> iterator() {
        return this.simpleProducts().iterator();
    }
}
