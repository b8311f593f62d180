/*
 * Value type holding a list of restaurants, with a Gson adapter that maps it to a JSON object
 * whose one known key is restaurants. The list adapter is resolved through a TypeToken, so each
 * element is read and written with the adapter Gson has for Restaurant.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopMerchantStyleModel_ShopMerchantData extends $AutoValue_ProductShopMerchantStyleModel_ShopMerchantData {
    AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(List<Restaurant> restaurants) {
        super(restaurants);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMerchantStyleModel.ShopMerchantData> {
        private final TypeAdapter<List<Restaurant>> restaurantsAdapter;
        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the element type Restaurant, which a lookup
            // by List.class alone would lose to erasure.
            restaurantsAdapter = gson.getAdapter(new TypeToken<List<Restaurant>>() {});
        }

        @Override
        public void write(JsonWriter out, ProductShopMerchantStyleModel.ShopMerchantData object) throws IOException {
            out.beginObject();
            out.name("restaurants");
            // The key is written even when the list is null.
            restaurantsAdapter.write(out, object.restaurants());
            out.endObject();
        }

        @Override
        public ProductShopMerchantStyleModel.ShopMerchantData read(com.google.gson.stream.JsonReader in) throws IOException {
            in.beginObject();
            List<Restaurant> restaurants = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                // A null value and a missing key both leave restaurants null rather than empty.
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "restaurants": {
                        restaurants = restaurantsAdapter.read(in);
                        break;
                    }
                    default: {
                        // Any other key is skipped together with its full value.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The list returned by the delegate adapter is handed over as is.
            return new AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(restaurants);
        }
    }
}
