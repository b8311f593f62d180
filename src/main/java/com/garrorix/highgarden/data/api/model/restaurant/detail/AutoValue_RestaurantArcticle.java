/*
 * Holds an article with a style, a description and an article data payload, together with a Gson
 * TypeAdapter that maps it to and from a JSON object with the keys "style", "desc" and "data". The
 * adapter gets one delegate adapter per field from the given Gson when it is constructed, so
 * nested desc and data values go through whatever adapters that Gson has for their types. Reading
 * starts each field from a default that can be set, overwrites a field only when its key holds a
 * non-null value, skips unknown keys, and then calls the constructor with the three results.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantArcticle extends $AutoValue_RestaurantArcticle {

    AutoValue_RestaurantArcticle(
            String style,
            RestaurantStyledModel.ModelDesc desc,
            ArticleData data) {
        // Passes all three values to the superclass unchanged.
        super(style, desc, data);
    }


    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantArcticle> {
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
        private final TypeAdapter<ArticleData> dataAdapter;
        /**
         * Defaults used by read for fields the JSON leaves out; all start as null, and each setter
         * returns the adapter for chaining. The same default object is put into every article read
         * without that key, not a copy of it.
         */
        private String defaultStyle = null;
        private RestaurantStyledModel.ModelDesc defaultDesc = null;
        private ArticleData defaultData = null;
        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(RestaurantStyledModel.ModelDesc.class);
            this.dataAdapter = gson.getAdapter(ArticleData.class);
        }
        public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
            this.defaultStyle = defaultStyle;
            return this;
        }
        public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }
        public GsonTypeAdapter setDefaultData(ArticleData defaultData) {
            this.defaultData = defaultData;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, RestaurantArcticle object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("style");
            this.styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("desc");
            this.descAdapter.write(jsonWriter, object.desc());
            jsonWriter.name("data");
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }
        @Override
        public RestaurantArcticle read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top gives a null article, not one built from the defaults.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals are set from the defaults at the start of each call, so a setter call
            // affects only reads that begin after it.
            String style = this.defaultStyle;
            RestaurantStyledModel.ModelDesc desc = this.defaultDesc;
            ArticleData data = this.defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // null values keep the defaults
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {

                    // For {"style":"list","data":{},"tag":1}, style and data are read, desc keeps
                    // defaultDesc, and "tag" is skipped; if a key appears twice, the last non-null
                    // value wins.
                    case "style": {
                        style = this.styleAdapter.read(jsonReader);
                        break;
                    }
                    case "desc": {
                        desc = this.descAdapter.read(jsonReader);
                        break;
                    }
                    case "data": {
                        data = this.dataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The constructor gets whatever the loop left behind, so when a key is absent and no
            // default was set, that field is passed as null.
            return new AutoValue_RestaurantArcticle(style, desc, data);
        }
    }

}
