package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Holds only the restaurant list, which is written under the key "restaurants".
 */
final class AutoValue_ProductShopMerchantStyleModel_ShopMerchantData extends $AutoValue_ProductShopMerchantStyleModel_ShopMerchantData {
    AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(List<Restaurant> restaurants) {
        super(restaurants);
    }

    public static final class GsonTypeAdapter extends w<ProductShopMerchantStyleModel.ShopMerchantData> {
        private final w<List<Restaurant>> restaurantsAdapter;
        public GsonTypeAdapter(f_2 gson) {
            // The anonymous subclass keeps the full type List<Restaurant> at runtime. A class
            // literal cannot express that element type.
            restaurantsAdapter = gson.a(new a_2<List<Restaurant>>() {});
        }

        @Override
        public void write(c_2 out, ProductShopMerchantStyleModel.ShopMerchantData object) throws IOException {
            out.d();
            out.a("restaurants");
            restaurantsAdapter.write(out, object.restaurants());
            out.e();
        }

        @Override
        public ProductShopMerchantStyleModel.ShopMerchantData read(com.google.a.e.a_2 in) throws IOException {
            in.c();
            // This stays null when the key is absent or its value is JSON null. Readers get null,
            // not an empty list.
            List<Restaurant> restaurants = null;
            while (in.e()) {
                final String name = in.g();
                final b_2 peek = in.f();
                if (peek == b_2.NULL) {
                    in.n();
                    continue;
                }
                switch (name) {
                    case "restaurants": {
                        restaurants = restaurantsAdapter.read(in);
                        break;
                    }
                    default: {
                        in.n();
                    }
                }
            }
            in.d();
            return new AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(restaurants);
        }
    }
}
