/*
 * Describes one product tab with eight string properties and maps it to and from JSON. The keys
 * enjoy_url, title and price are always written. The keys url_type, url, desc, entity_name and
 * original_price are written only when their values are non-null. On read, keys may come in any
 * order, null values and unknown keys are skipped, and any field not seen stays null. Two JSON
 * keys differ from their property names: "url" fills imageUrl and "original_price" fills
 * originPrice.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupProductsStyledModel_GroupProductsTab extends $AutoValue_GroupProductsStyledModel_GroupProductsTab {

    AutoValue_GroupProductsStyledModel_GroupProductsTab(final String enjoyUrl, final String urlType,
                                                        final String imageUrl, final String title,
                                                        final String price, final String desc, final String entityName, final String originPrice) {
        super(enjoyUrl, urlType, imageUrl, title, price, desc, entityName, originPrice);
    }

    /**
     * Every property is a String, so eight string adapters from the same Gson lookup do all the
     * field work.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupProductsStyledModel.GroupProductsTab> {
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> urlTypeAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> priceAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> entityNameAdapter;
        private final TypeAdapter<String> originPriceAdapter;

        /**
         * Resolving the adapters once here keeps type lookup off the per-object write and read
         * paths.
         */
        public GsonTypeAdapter(Gson gson) {
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.urlTypeAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.priceAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.entityNameAdapter = gson.getAdapter(String.class);
            this.originPriceAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupProductsStyledModel.GroupProductsTab object) throws IOException {
            jsonWriter.beginObject();
            // enjoy_url, title and price are written without a null check, so their keys appear in
            // every output object.
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            // Each optional key is guarded by a null check, so its key and value are left out
            // entirely when the value is null.
            if (object.urlType() != null) {
                jsonWriter.name("url_type");
                urlTypeAdapter.write(jsonWriter, object.urlType());
            }
            if (object.imageUrl() != null) {
                jsonWriter.name("url");
                imageUrlAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("price");
            priceAdapter.write(jsonWriter, object.price());
            if (object.desc() != null) {
                jsonWriter.name("desc");
                descAdapter.write(jsonWriter, object.desc());
            }
            if (object.entityName() != null) {
                jsonWriter.name("entity_name");
                entityNameAdapter.write(jsonWriter, object.entityName());
            }
            if (object.originPrice() != null) {
                // The originPrice property uses the JSON key "original_price", and read maps that
                // same key back, so both spellings must change together.
                jsonWriter.name("original_price");
                originPriceAdapter.write(jsonWriter, object.originPrice());
            }
            jsonWriter.endObject();
        }

        @Override
        public GroupProductsStyledModel.GroupProductsTab read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String enjoyUrl = null;
            String urlType = null;
            String imageUrl = null;
            String title = null;
            String price = null;
            String desc = null;
            String entityName = null;
            String originPrice = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls up front means every case below reads a real value, and a null
                // key behaves exactly like a missing one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        // continue moves to the next key; because the switch is the last statement
                        // in the loop, this acts the same as break.
                        continue;
                    }
                    case "url_type": {
                        urlType = urlTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "url": {
                        imageUrl = imageUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "price": {
                        price = priceAdapter.read(jsonReader);
                        continue;
                    }
                    case "desc": {
                        desc = descAdapter.read(jsonReader);
                        continue;
                    }
                    case "entity_name": {
                        entityName = entityNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "original_price": {
                        originPrice = originPriceAdapter.read(jsonReader);
                        continue;
                    }
                    // For example, {"title":"t","price":"9","foo":{}} gives title "t" and price
                    // "9", skips foo, and leaves the other six fields null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // All eight arguments are strings passed by position; their order must match the
            // constructor, because a swap still compiles.
            return new AutoValue_GroupProductsStyledModel_GroupProductsTab(enjoyUrl, urlType, imageUrl, title, price, desc, entityName, originPrice);
        }
    }

}
