/*
 * Concrete value type for a shop-tips style module, together with a Gson adapter for a JSON object
 * with the keys id, compatibility_policy, index and data. Here data holds TipsData, converted by
 * the adapter Gson resolves for that type. Writing emits the keys in a fixed order and omits only
 * a null compatibility_policy. Reading takes the keys in any order, ignores nulls and unknown
 * names, and returns a new instance once the closing brace is consumed.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShopTipsStyleModel extends $AutoValue_ProductShopTipsStyleModel {
    AutoValue_ProductShopTipsStyleModel(int moduleId, ProductStyleModel.CompatibilityPolicy compatibilityPolicy, int index, TipsData tipsData) {
        super(moduleId, compatibilityPolicy, index, tipsData);
    }

    /**
     * Each field's adapter is obtained once from the constructor's Gson and reused.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ProductShopTipsStyleModel> {
        private final TypeAdapter<Integer> moduleIdAdapter;
        private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
        private final TypeAdapter<Integer> indexAdapter;
        private final TypeAdapter<TipsData> tipsDataAdapter;
        public GsonTypeAdapter(Gson gson) {
            moduleIdAdapter = gson.getAdapter(Integer.class);
            compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
            indexAdapter = gson.getAdapter(Integer.class);
            tipsDataAdapter = gson.getAdapter(TipsData.class);
        }

        @Override
        public void write(JsonWriter out, ProductShopTipsStyleModel object) throws IOException {
            out.beginObject();
            out.name("id");
            // moduleId is written under the shorter key id.
            moduleIdAdapter.write(out, object.moduleId());
            // A null policy is left out entirely; index and data are written regardless.
            if (object.compatibilityPolicy() != null) {
                out.name("compatibility_policy");
                compatibilityPolicyAdapter.write(out, object.compatibilityPolicy());
            }
            out.name("index");
            indexAdapter.write(out, object.index());
            out.name("data");
            tipsDataAdapter.write(out, object.tipsData());
            out.endObject();
        }

        @Override
        public ProductShopTipsStyleModel read(JsonReader in) throws IOException {
            in.beginObject();
            // Starting values stand for absent keys: 0 for the ints, null for the references.
            int moduleId = 0;
            ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
            int index = 0;
            TipsData tipsData = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                // A null value is skipped and the field keeps its starting value, e.g.
                // {"index":null} leaves index at 0.
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // A later duplicate key replaces the value read earlier.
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
                        tipsData = tipsDataAdapter.read(in);
                        break;
                    }
                    default: {
                        // Any key not listed above is skipped with its entire value.
                        in.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace so the caller's reader continues after this
            // object.
            in.endObject();
            return new AutoValue_ProductShopTipsStyleModel(moduleId, compatibilityPolicy, index, tipsData);
        }
    }
}
