/*
 * Converts GiftBoxData to and from a JSON object of four strings. The Java desc field travels
 * under the key "description" and enjoyUrl under "enjoy_url". The GsonTypeAdapter takes Gson's
 * String adapter for each field, writes all four keys in a fixed order and reads them in any
 * order. Reading goes into locals seeded from defaults that the setters may change. Missing keys,
 * null values and unknown keys all leave those defaults in place, so a partial object still builds
 * an instance, with null for any text that was not set.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductGiftBoxStyleModel_GiftBoxData extends $AutoValue_ProductGiftBoxStyleModel_GiftBoxData {

    AutoValue_ProductGiftBoxStyleModel_GiftBoxData(
        final String icon,
        final String title,
        final String desc,
        final String enjoyUrl) {
        super(icon, title, desc, enjoyUrl);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductGiftBoxStyleModel.GiftBoxData> {

        /**
         * Four handles on Gson's String adapter, one per field, so each field keeps its own
         * delegate even though all four share a type.
         */
        private final TypeAdapter<String> iconAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private String defaultIcon = null;
        private String defaultTitle = null;
        private String defaultDesc = null;
        private String defaultEnjoyUrl = null;

        public GsonTypeAdapter(Gson gson) {
            this.iconAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this for chaining; the default applies to every later read on this adapter and
         * not to write.
         */
        public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }

        public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
            this.defaultEnjoyUrl = defaultEnjoyUrl;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductGiftBoxStyleModel.GiftBoxData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("icon");
            iconAdapter.write(jsonWriter, object.icon());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            // The Java field desc is written under "description", and read matches the same key,
            // so a write followed by a read keeps the value.
            jsonWriter.name("description");
            descAdapter.write(jsonWriter, object.desc());
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            jsonWriter.endObject();
        }

        @Override
        public ProductGiftBoxStyleModel.GiftBoxData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"icon":"a","description":"b","desc":"c"} gives icon "a" and desc "b", with
            // title and enjoyUrl taken from the defaults. The key "desc" is unknown here and is
            // skipped.
            String defaultIcon = this.defaultIcon;
            String defaultTitle = this.defaultTitle;
            String defaultDesc = this.defaultDesc;
            String defaultEnjoyUrl = this.defaultEnjoyUrl;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed and ignored, so {"title":null} keeps defaultTitle
                // instead of overriding it with an explicit null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "icon": {
                        defaultIcon = iconAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        defaultTitle = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "description": {
                        defaultDesc = descAdapter.read(jsonReader);
                        break;
                    }
                    case "enjoy_url": {
                        defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key is skipped together with its value, so objects carrying
                        // more fields than these four still parse.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments must follow the constructor order icon, title, desc, enjoyUrl; all four
            // are Strings, so the compiler would not catch a swap.
            return new AutoValue_ProductGiftBoxStyleModel_GiftBoxData(defaultIcon, defaultTitle, defaultDesc, defaultEnjoyUrl);
        }
    }
}
