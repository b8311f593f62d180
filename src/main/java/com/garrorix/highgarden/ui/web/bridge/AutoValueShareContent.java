/*
 * Holds the concrete ShareContent and the Gson adapter that converts a ViewBridge.ShareInfo to and
 * from a flat JSON object with the keys "trigger", "image", "title", "content", "url" and "types".
 * Each key has its own delegate adapter from Gson, and a read starts from default values,
 * overwriting only the keys that appear with non-null values. A null ShareInfo writes JSON null,
 * and a JSON null reads back as a null ShareInfo rather than an object.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValueShareContent extends ShareContent {

    AutoValueShareContent(boolean trigger, String image, String title, String content, String url, List<String> types) {
        super(trigger, image, title, content, url, types);
    }

    /**
     * Gson adapter for ShareInfo; writes all six keys in a fixed order, reads them in any order
     * and ignores unknown ones.
     */
    public static final class ShareContentTypeAdapter extends TypeAdapter<ViewBridge.ShareInfo> {
        private final TypeAdapter<Boolean> triggerAdapter;
        private final TypeAdapter<String> imageAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<List<String>> typesAdapter;
        /**
         * Defaults for a read: a missing or null "trigger" gives false, and each of the other
         * missing keys gives null.
         */
        private boolean trigger = false;
        private String image = null;
        private String title = null;
        private String content = null;
        private String url = null;
        private List<String> types = null;

        @SuppressWarnings("unchecked")
        public ShareContentTypeAdapter(Gson gson) {
            this.triggerAdapter = gson.getAdapter(Boolean.class);
            this.imageAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
            // The List<String> type is built at run time with getParameterized; getAdapter returns
            // it as TypeAdapter<?>, so the cast is unchecked.
            this.typesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, String.class));
        }

        public void writeShareContent(JsonWriter jsonWriter, ViewBridge.ShareInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("trigger");
            // getTrigger() returns a primitive that is boxed for the Boolean adapter, so "trigger"
            // is written as true or false, never null.
            triggerAdapter.write(jsonWriter, object.getTrigger());
            jsonWriter.name("image");
            imageAdapter.write(jsonWriter, object.getImage());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.getTitle());
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.getContent());
            jsonWriter.name("url");
            urlAdapter.write(jsonWriter, object.getUrl());
            jsonWriter.name("types");
            typesAdapter.write(jsonWriter, object.getTypes());
            jsonWriter.endObject();
        }

        public ViewBridge.ShareInfo readShareContent(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults so each read begins from the same values whatever an
            // earlier read on this adapter produced.
            boolean trigger = this.trigger;
            String image = this.image;
            String title = this.title;
            String content = this.content;
            String url = this.url;
            List<String> types = this.types;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping JSON nulls here keeps triggerAdapter from returning a null Boolean,
                // which unboxing into the boolean trigger would reject with a
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "trigger":
                        // With {"trigger": true, "title": "Hi"} the loop sets trigger to true and
                        // title to "Hi", leaving image, content, url and types null.
                        trigger = triggerAdapter.read(jsonReader);
                        break;
                    case "image":
                        image = imageAdapter.read(jsonReader);
                        break;
                    case "title":
                        title = titleAdapter.read(jsonReader);
                        break;
                    case "content":
                        content = contentAdapter.read(jsonReader);
                        break;
                    case "url":
                        url = urlAdapter.read(jsonReader);
                        break;
                    case "types":
                        types = typesAdapter.read(jsonReader);
                        break;
                    default:
                        // Values under unknown names are consumed whole, nested or not, so extra
                        // fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // types is passed on as read, so a missing "types" key yields null rather than an
            // empty list.
            return new AutoValueShareContent(trigger, image, title, content, url, types);
        }

        @Override
        public void write(JsonWriter writer, ViewBridge.ShareInfo value) throws IOException {
            writeShareContent(writer, value);
        }

        @Override
        public ViewBridge.ShareInfo read(JsonReader reader) throws IOException {
            return readShareContent(reader);
        }
    }
}
