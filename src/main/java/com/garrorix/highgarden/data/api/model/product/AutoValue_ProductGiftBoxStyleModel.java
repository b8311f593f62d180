/*
 * Converts ProductGiftBoxStyleModel to and from a JSON object with the keys "id",
 * "compatibility_policy", "index" and "data", where "id" maps to moduleId and "data" to the nested
 * GiftBoxData. The GsonTypeAdapter holds one Gson delegate per field and writes the four keys in a
 * fixed order. It reads keys in any order and keeps a per-field default whenever a key is missing
 * or holds null. Two of the fields are primitive ints, so their defaults are 0 unless a setter
 * changes them.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductGiftBoxStyleModel extends $AutoValue_ProductGiftBoxStyleModel {

    AutoValue_ProductGiftBoxStyleModel(
        final int moduleId,
        final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
        final int index,
        final ProductGiftBoxStyleModel.GiftBoxData giftBoxData) {
        super(moduleId, compatibilityPolicy, index, giftBoxData);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductGiftBoxStyleModel> {

        private final TypeAdapter<Integer> moduleIdAdapter;
        private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
        private final TypeAdapter<Integer> indexAdapter;
        private final TypeAdapter<ProductGiftBoxStyleModel.GiftBoxData> giftBoxDataAdapter;
        /**
         * Primitive defaults: with no "id" or "index" key, or a null value under one, read
         * produces 0 for that field unless a setter set another value.
         */
        private int defaultModuleId = 0;
        private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
        private int defaultIndex = 0;
        private ProductGiftBoxStyleModel.GiftBoxData defaultGiftBoxData = null;

        public GsonTypeAdapter(Gson gson) {
            this.moduleIdAdapter = gson.getAdapter(Integer.class);
            // Policy values go through whatever adapter Gson supplies for
            // ProductStyleModel.CompatibilityPolicy, both when writing and when reading.
            this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
            this.indexAdapter = gson.getAdapter(Integer.class);
            this.giftBoxDataAdapter = gson.getAdapter(ProductGiftBoxStyleModel.GiftBoxData.class);
        }

        public GsonTypeAdapter setDefaultModuleId(int defaultModuleId) {
            this.defaultModuleId = defaultModuleId;
            return this;
        }

        public GsonTypeAdapter setDefaultCompatibilityPolicy(ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy) {
            this.defaultCompatibilityPolicy = defaultCompatibilityPolicy;
            return this;
        }

        public GsonTypeAdapter setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            return this;
        }

        public GsonTypeAdapter setDefaultGiftBoxData(ProductGiftBoxStyleModel.GiftBoxData defaultGiftBoxData) {
            this.defaultGiftBoxData = defaultGiftBoxData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductGiftBoxStyleModel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The int from moduleId() is boxed for the Integer delegate; the key name is "id", not
            // "module_id", and read uses the same key.
            moduleIdAdapter.write(jsonWriter, object.moduleId());
            jsonWriter.name("compatibility_policy");
            compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
            jsonWriter.name("index");
            indexAdapter.write(jsonWriter, object.index());
            jsonWriter.name("data");
            giftBoxDataAdapter.write(jsonWriter, object.giftBoxData());
            jsonWriter.endObject();
        }

        @Override
        public ProductGiftBoxStyleModel read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"id":7,"data":null,"extra":[1]} yields moduleId 7. Index and
            // compatibilityPolicy come from the defaults, which are 0 and null unless set.
            // GiftBoxData also comes from its default, because the null is skipped. The "extra"
            // array is discarded.
            int defaultModuleId = this.defaultModuleId;
            ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = this.defaultCompatibilityPolicy;
            int defaultIndex = this.defaultIndex;
            ProductGiftBoxStyleModel.GiftBoxData defaultGiftBoxData = this.defaultGiftBoxData;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping nulls here also keeps a JSON null away from the int unboxing in the
                // "id" and "index" branches.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        // The Integer result is unboxed into the int local. A value the Integer
                        // delegate cannot read as a number makes it throw; the default is not used
                        // as a fallback.
                        defaultModuleId = moduleIdAdapter.read(jsonReader);
                        break;
                    }
                    case "compatibility_policy": {
                        defaultCompatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
                        break;
                    }
                    case "index": {
                        defaultIndex = indexAdapter.read(jsonReader);
                        break;
                    }
                    case "data": {
                        // The nested object is decoded by the GiftBoxData adapter, which applies
                        // its own defaults for that object's missing keys.
                        defaultGiftBoxData = giftBoxDataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor order moduleId, compatibilityPolicy, index,
            // giftBoxData; swapping the two ints would still compile and would silently exchange
            // the values.
            return new AutoValue_ProductGiftBoxStyleModel(defaultModuleId, defaultCompatibilityPolicy, defaultIndex, defaultGiftBoxData);
        }
    }
}
