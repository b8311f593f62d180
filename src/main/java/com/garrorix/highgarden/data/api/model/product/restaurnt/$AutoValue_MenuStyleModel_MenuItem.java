/*
 * Converts a menu item to and from a JSON object whose keys differ from the Java names: subTitle
 * travels as "sub_title", and contents travels as "text", a JSON array of strings. For a non-null
 * item, write emits both keys in that order. read begins with the defaults, fills in any non-null
 * values it finds, skips other keys, and builds AutoValue_MenuStyleModel_MenuItem.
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

abstract class $AutoValue_MenuStyleModel_MenuItem extends $$AutoValue_MenuStyleModel_MenuItem {



    $AutoValue_MenuStyleModel_MenuItem(
            final String subTitle,
            final List<String> contents) {
        super(subTitle, contents);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MenuStyleModel.MenuItem> {
        private final TypeAdapter<String> subTitleAdapter;
        private final TypeAdapter<List<String>> contentsAdapter;
        /**
         * With no defaults set, an item missing "sub_title" gets a null subtitle, while an item
         * missing "text" gets an empty list because of the next field.
         */
        private String defaultSubTitle = null;
        private List<String> defaultContents = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.subTitleAdapter = gson.getAdapter(String.class);
            // The parameterized token makes Gson return a list adapter for strings, and the cast
            // restores the element type the token cannot carry at compile time.
            this.contentsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, String.class));
        }

        public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle) {
            this.defaultSubTitle = defaultSubTitle;
            return this;
        }

        /**
         * The given list is stored as is, so every item decoded without "text" shares that same
         * list object.
         */
        public GsonTypeAdapter setDefaultContents(List<String> defaultContents) {
            this.defaultContents = defaultContents;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, MenuStyleModel.MenuItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("sub_title");
            subTitleAdapter.write(jsonWriter, object.subTitle());
            // The contents list is written under "text", the same key read accepts, so the output
            // of write can be fed back into read.
            jsonWriter.name("text");
            contentsAdapter.write(jsonWriter, object.contents());
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public MenuStyleModel.MenuItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String subTitle = defaultSubTitle;
            List<String> contents = defaultContents;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // For example, {"sub_title":"Lunch","text":null} gives subTitle "Lunch" and leaves
                // contents at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sub_title":
                    {
                        subTitle = subTitleAdapter.read(jsonReader);
                        break;
                    }
                    case "text":
                    {
                        contents = contentsAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // Any key other than the two above is dropped together with its value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MenuStyleModel_MenuItem(
                    subTitle,
                    contents);
        }
    }
}
