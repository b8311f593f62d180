/*
 * Reads and writes the data block of a menu style as a JSON object that holds one list under
 * "menus". Gson supplies the conversion for the MenuStyleModel.MenuItem elements. Decoding keeps
 * the default list when the key is absent or null and ignores every other key.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_MenuStyleModel_Data extends $$AutoValue_MenuStyleModel_Data {



    $AutoValue_MenuStyleModel_Data(
            final List<MenuStyleModel.MenuItem> menus) {
        super(menus);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MenuStyleModel.Data> {
        private final TypeAdapter<List<MenuStyleModel.MenuItem>> menusAdapter;
        /**
         * The default is the shared immutable empty list, so a missing "menus" key yields a list
         * that rejects add and remove.
         */
        private List<MenuStyleModel.MenuItem> defaultMenus = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The cast is needed because getParameterized returns a token without a compile-time
            // element type. The adapter it yields handles a JSON array of menu items.
            this.menusAdapter = (TypeAdapter<List<MenuStyleModel.MenuItem>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, MenuStyleModel.MenuItem.class));
        }

        /**
         * Passing null here makes a missing or null "menus" key produce a null list.
         */
        public GsonTypeAdapter setDefaultMenus(List<MenuStyleModel.MenuItem> defaultMenus) {
            this.defaultMenus = defaultMenus;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, MenuStyleModel.Data object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("menus");
            menusAdapter.write(jsonWriter, object.menus());
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public MenuStyleModel.Data read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<MenuStyleModel.MenuItem> menus = defaultMenus;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "menus":
                    {
                        menus = menusAdapter.read(jsonReader);
                        // Moves straight on to the next key. If "menus" appears twice, the later
                        // list replaces the earlier one.
                        continue;
                    }
                    default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MenuStyleModel_Data(
                    menus);
        }
    }
}
