/*
 * Concrete value type for a recommended-products style module, with a Gson adapter that reads and
 * writes it as a JSON object keyed id, compatibility_policy, index and data. The layout matches
 * the other style-module adapters here, but data is delegated to the adapter Gson supplies for
 * SimpleProductData. Serialization writes the keys in a fixed order. Deserialization walks the
 * object's keys in whatever order they arrive, drops nulls and unknown keys, and constructs the
 * value once the object is closed.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShopRecommendStyleModel extends $AutoValue_ProductShopRecommendStyleModel {
    AutoValue_ProductShopRecommendStyleModel(int moduleId, ProductStyleModel.CompatibilityPolicy compatibilityPolicy, int index, SimpleProductData simpleProductData) {
        super(moduleId, compatibilityPolicy, index, simpleProductData);
    }

    /**
     * All four delegate adapters come from the Gson passed to the constructor and are kept for the
     * adapter's lifetime.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ProductShopRecommendStyleModel> {
        private final TypeAdapter<Integer> moduleIdAdapter;
        private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
        private final TypeAdapter<Integer> indexAdapter;
        private final TypeAdapter<SimpleProductData> simpleProductDataAdapter;
        public GsonTypeAdapter(Gson gson) {
            moduleIdAdapter = gson.getAdapter(Integer.class);
            compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
            indexAdapter = gson.getAdapter(Integer.class);
            simpleProductDataAdapter = gson.getAdapter(SimpleProductData.class);
        }

        @Override
        public void write(JsonWriter out, ProductShopRecommendStyleModel object) throws IOException {
            out.beginObject();
            out.name("id");
            // The module id goes out under the key id.
            moduleIdAdapter.write(out, object.moduleId());
            // Only compatibility_policy is omitted when null; data is written even if
            // simpleProductData is null.
            if (object.compatibilityPolicy() != null) {
                out.name("compatibility_policy");
                compatibilityPolicyAdapter.write(out, object.compatibilityPolicy());
            }
            out.name("index");
            indexAdapter.write(out, object.index());
            out.name("data");
            simpleProductDataAdapter.write(out, object.simpleProductData());
            out.endObject();
        }

        @Override
        public ProductShopRecommendStyleModel read(JsonReader in) throws IOException {
            // The reader must be positioned at the start of an object; beginObject fails on any
            // other token.
            in.beginObject();
            // Defaults used when a key is absent or null: 0 for id and index, null for the policy
            // and the data.
            int moduleId = 0;
            ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
            int index = 0;
            SimpleProductData simpleProductData = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                // Skipping nulls here keeps the int fields at 0 instead of unboxing a null
                // Integer.
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; a repeated key overwrites the
                // earlier value.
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
                        simpleProductData = simpleProductDataAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unrecognised keys are stepped over along with any nested content.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The object is built even if required-looking fields such as data never appeared.
            return new AutoValue_ProductShopRecommendStyleModel(moduleId, compatibilityPolicy, index, simpleProductData);
        }
    }
}
