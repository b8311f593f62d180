/*
 * Value type with an image URL, title, content, height and width. It comes with a Gson TypeAdapter
 * that converts it to and from a JSON object keyed img_url, title, content, height and width. The
 * adapter takes its per-field String and Integer adapters from the Gson it is built with. Optional
 * setters fix per-field defaults that read falls back on when a key is absent or null. read builds
 * its result through AutoValue_LightSpot, and write emits all five keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LightSpot extends $$AutoValue_LightSpot {

    $AutoValue_LightSpot(
            String imgUrl,
            String title,
            String content,
            Integer height,
            Integer width) {
        super(imgUrl, title, content, height, width);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LightSpot> {

        private final TypeAdapter<String> imgUrlAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<Integer> heightAdapter;
        private final TypeAdapter<Integer> widthAdapter;

        /**
         * These are the fallbacks read uses for keys that are missing or null in the JSON. They
         * all start as null, so without the setters an absent key yields a null property.
         */
        private String defaultImgUrl = null;
        private String defaultTitle = null;
        private String defaultContent = null;
        private Integer defaultHeight = null;
        private Integer defaultWidth = null;

        public GsonTypeAdapter(Gson gson) {
            this.imgUrlAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
            this.heightAdapter = gson.getAdapter(Integer.class);
            this.widthAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * The setters return the adapter for chaining and change state seen by every later read on
         * this instance, so call them before the adapter is used.
         */
        public GsonTypeAdapter setDefaultImgUrl(String defaultImgUrl) {
            this.defaultImgUrl = defaultImgUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        public GsonTypeAdapter setDefaultHeight(Integer defaultHeight) {
            this.defaultHeight = defaultHeight;
            return this;
        }

        public GsonTypeAdapter setDefaultWidth(Integer defaultWidth) {
            this.defaultWidth = defaultWidth;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LightSpot object) throws IOException {
            // A null LightSpot is written as JSON null rather than as an empty object, which
            // mirrors read's handling of a null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is written even when its value is null; the null is passed to the field
            // adapter as is.
            jsonWriter.name("img_url");
            imgUrlAdapter.write(jsonWriter, object.imgUrl());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.content());
            jsonWriter.name("height");
            heightAdapter.write(jsonWriter, object.height());
            jsonWriter.name("width");
            widthAdapter.write(jsonWriter, object.width());
            jsonWriter.endObject();
        }

        @Override
        public LightSpot read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null, which leaves the
            // reader positioned past that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default and is overwritten only when its key appears with a
            // non-null value; if a key is repeated, its last value wins.
            String retImgUrl = defaultImgUrl;
            String retTitle = defaultTitle;
            String retContent = defaultContent;
            Integer retHeight = defaultHeight;
            Integer retWidth = defaultWidth;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value has to be consumed before the next nextName call, or the reader
                // fails; skipping it keeps the default, so {"title":null,"height":120} gives the
                // default title and a height of 120.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "img_url":
                        retImgUrl = imgUrlAdapter.read(jsonReader);
                        break;
                    case "title":
                        retTitle = titleAdapter.read(jsonReader);
                        break;
                    case "content":
                        retContent = contentAdapter.read(jsonReader);
                        break;
                    case "height":
                        retHeight = heightAdapter.read(jsonReader);
                        break;
                    case "width":
                        retWidth = widthAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LightSpot(
                    retImgUrl,
                    retTitle,
                    retContent,
                    retHeight,
                    retWidth);
        }
    }

}
