/*
 * Holds a group section's title, description, link URL, image URL and link text as five optional
 * strings, and maps them to and from JSON. The Gson adapter writes each key only when its value is
 * non-null, so a section with no values becomes an empty object. Reading accepts keys in any
 * order, skips nulls and unknown keys, and leaves absent fields null. The JSON key "url" carries
 * the imageUrl property.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupSection extends $AutoValue_GroupSection {

    AutoValue_GroupSection(final String title,
                           final String desc,
                           final String enjoyUrl,
                           final String imageUrl,
                           final String enjoyUrlText) {
        super(title, desc, enjoyUrl, imageUrl, enjoyUrlText);
    }

    /**
     * The other adapters in this package obtain this type's adapter from Gson by
     * GroupSection.class, so this is where nested "group_section" objects are parsed and written.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupSection> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> enjoyUrlTextAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.enjoyUrlTextAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupSection object) throws IOException {
            // Unlike the tab adapters, no key here is written unconditionally; every field is
            // optional on output.
            jsonWriter.beginObject();
            if (object.title() != null) {
                jsonWriter.name("title");
                titleAdapter.write(jsonWriter, object.title());
            }
            if (object.desc() != null) {
                jsonWriter.name("desc");
                descAdapter.write(jsonWriter, object.desc());
            }
            if (object.enjoyUrl() != null) {
                jsonWriter.name("enjoy_url");
                enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            }
            if (object.imageUrl() != null) {
                // "url" is written for imageUrl, matching the "url" case in read.
                jsonWriter.name("url");
                imageUrlAdapter.write(jsonWriter, object.imageUrl());
            }
            if (object.enjoyUrlText() != null) {
                jsonWriter.name("enjoy_url_text");
                enjoyUrlTextAdapter.write(jsonWriter, object.enjoyUrlText());
            }
            jsonWriter.endObject();
        }

        @Override
        public GroupSection read(JsonReader jsonReader) throws IOException {
            // Each local starts as null, and that null is what the constructor receives for any
            // key that never appears.
            jsonReader.beginObject();
            String title = null;
            String desc = null;
            String enjoyUrl = null;
            String imageUrl = null;
            String enjoyUrlText = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and the field keeps its null default, so writing and
                // re-reading a section preserves null fields.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "desc": {
                        desc = descAdapter.read(jsonReader);
                        continue;
                    }
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "url": {
                        imageUrl = imageUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "enjoy_url_text": {
                        enjoyUrlText = enjoyUrlTextAdapter.read(jsonReader);
                        continue;
                    }
                    // Values under unrecognized keys are skipped whole, whatever their shape.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // All five arguments are strings matched by position, so their order must follow the
            // constructor's parameter list.
            return new AutoValue_GroupSection(title, desc, enjoyUrl, imageUrl, enjoyUrlText);
        }
    }
}
