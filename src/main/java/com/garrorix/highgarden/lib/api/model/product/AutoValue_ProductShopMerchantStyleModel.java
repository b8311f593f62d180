package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Concrete value class for the merchant style module. Its JSON keys differ from the accessor
 * names: moduleId is stored under "id" and shopMerchantData under "data". Renaming an accessor
 * does not change the wire format.
 */
final class AutoValue_ProductShopMerchantStyleModel extends $AutoValue_ProductShopMerchantStyleModel {
    AutoValue_ProductShopMerchantStyleModel(int moduleId, ProductStyleModel.CompatibilityPolicy compatibilityPolicy, int index, ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData) {
        super(moduleId, compatibilityPolicy, index, shopMerchantData);
    }

    /**
     * The adapters are looked up once per instance. moduleId and index share the Integer type but
     * keep separate fields.
     */
    public static final class GsonTypeAdapter extends w<ProductShopMerchantStyleModel> {
        private final w<Integer> moduleIdAdapter;
        private final w<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
        private final w<Integer> indexAdapter;
        private final w<ProductShopMerchantStyleModel.ShopMerchantData> shopMerchantDataAdapter;
        public GsonTypeAdapter(f_2 gson) {
            moduleIdAdapter = gson.a(Integer.class);
            compatibilityPolicyAdapter = gson.a(ProductStyleModel.CompatibilityPolicy.class);
            indexAdapter = gson.a(Integer.class);
            shopMerchantDataAdapter = gson.a(ProductShopMerchantStyleModel.ShopMerchantData.class);
        }

        @Override
        public void write(c_2 out, ProductShopMerchantStyleModel object) throws IOException {
            out.d();
            out.a("id");
            moduleIdAdapter.write(out, object.moduleId());
            // Only compatibility_policy is left out when null. A null shopMerchantData is still
            // passed to its adapter under "data".
            if (object.compatibilityPolicy() != null) {
                out.a("compatibility_policy");
                compatibilityPolicyAdapter.write(out, object.compatibilityPolicy());
            }
            out.a("index");
            indexAdapter.write(out, object.index());
            out.a("data");
            shopMerchantDataAdapter.write(out, object.shopMerchantData());
            out.e();
        }

        @Override
        public ProductShopMerchantStyleModel read(a_2 in) throws IOException {
            in.c();
            int moduleId = 0;
            ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
            int index = 0;
            ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData = null;
            while (in.e()) {
                final String name = in.g();
                final b_2 peek = in.f();
                // A JSON null is skipped before the switch, so a null token never reaches the
                // unboxing into the int fields.
                if (peek == b_2.NULL) {
                    in.n();
                    continue;
                }
                // Unknown keys are skipped, and a repeated key overwrites the earlier value. A
                // missing "id" or "index" yields 0, which cannot be told apart from an explicit 0.
                switch (name) {
                    case "id": {
                        moduleId = moduleIdAdapter.read(in);
                        break;
                    }
                    case "compatibility_policy": {
                        compatibilityPolicy = compatibilityPolicyAdapter.read(in);
                        break;
                    }
                    case "index": {
                        index = indexAdapter.read(in);
                        break;
                    }
                    case "data": {
                        shopMerchantData = shopMerchantDataAdapter.read(in);
                        break;
                    }
                    default: {
                        in.n();
                    }
                }
            }
            in.d();
            return new AutoValue_ProductShopMerchantStyleModel(moduleId, compatibilityPolicy, index, shopMerchantData);
        }
    }
}
