/*
 * Converts a menu-style model to and from a JSON object with the keys "style" and "data", passing
 * each value to an adapter obtained from Gson. write emits both keys in a fixed order. read starts
 * from configurable defaults, replaces them with any non-null values the input supplies, and then
 * builds AutoValue_MenuStyleModel from the result.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_MenuStyleModel extends $$AutoValue_MenuStyleModel {



    /**
     * Passes both values unchanged to the parent constructor and does no checks of its own.
     */
    $AutoValue_MenuStyleModel(
            final String style,
            final MenuStyleModel.Data data) {
        super(style, data);
    }

    /**
     * Each instance holds its own defaults, so two adapters built from the same Gson can decode
     * missing keys differently.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MenuStyleModel> {
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<MenuStyleModel.Data> dataAdapter;
        /**
         * Stays null unless setDefaultStyle is called, so a document without a "style" key yields
         * a model whose style is null.
         */
        private String defaultStyle = null;
        private MenuStyleModel.Data defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(MenuStyleModel.Data.class);
        }

        /**
         * Returns this so calls can be chained. Only reads that start afterwards see the value,
         * because read copies the defaults into locals at its start.
         */
        public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
            this.defaultStyle = defaultStyle;
            return this;
        }

        public GsonTypeAdapter setDefaultData(MenuStyleModel.Data defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, MenuStyleModel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("style");
            styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public MenuStyleModel read(JsonReader jsonReader) throws IOException {
            // A bare JSON null stands for the whole model and decodes to null instead of an
            // object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String style = defaultStyle;
            MenuStyleModel.Data data = defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so {"style": null} keeps the
                // default rather than storing null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "style":
                    {
                        style = styleAdapter.read(jsonReader);
                        break;
                    }
                    case "data":
                    {
                        data = dataAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields do not stop parsing.
                    default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MenuStyleModel(
                    style,
                    data);
        }
    }
}
