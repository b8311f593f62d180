/*
 * Converts a group section with six optional string properties to and from a JSON object through
 * Gson. The nested adapter's write emits every property under a fixed JSON key. Its read walks the
 * object's keys, starts each property from a configurable default and replaces it only when the
 * key appears with a non-null value. read passes the values to this class's constructor, which
 * forwards them unchanged to the superclass. The defaults are mutable adapter fields, so
 * setDefault calls affect only reads that come after them.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSection extends $AutoValue_GroupSection {

    /**
     * All six parameters are Strings and read passes them by position, so reordering them here
     * would still compile but would silently swap properties.
     */
    AutoValue_GroupSection(
            String title,
            String desc,
            String enjoyUrl,
            String imageUrl,
            String enjoyUrlText,
            String traceMeta) {
        super(title, desc, enjoyUrl, imageUrl, enjoyUrlText, traceMeta);
    }

    /**
     * read always builds this concrete class, while write accepts any GroupSection and uses only
     * its accessors.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupSection> {

        /**
         * Each property has its own String adapter, taken from the Gson instance passed to the
         * constructor, so string handling follows that Gson's configuration.
         */
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> enjoyUrlTextAdapter;
        private final TypeAdapter<String> traceMetaAdapter;
        /**
         * These are the fallbacks read uses when a key is missing or holds JSON null. They all
         * start as null, so without the setters an absent key gives a null property.
         */
        private String defaultTitle = null;
        private String defaultDesc = null;
        private String defaultEnjoyUrl = null;
        private String defaultImageUrl = null;
        private String defaultEnjoyUrlText = null;
        private String defaultTraceMeta = null;

        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.enjoyUrlTextAdapter = gson.getAdapter(String.class);
            this.traceMetaAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so defaults can be chained. It changes state the adapter keeps
         * between calls, so it affects every later read.
         */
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

        public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
            this.defaultImageUrl = defaultImageUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultEnjoyUrlText(String defaultEnjoyUrlText) {
            this.defaultEnjoyUrlText = defaultEnjoyUrlText;
            return this;
        }

        public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
            this.defaultTraceMeta = defaultTraceMeta;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupSection object) throws IOException {
            // A null object is written as JSON null, not as an empty object, which mirrors read's
            // handling of a leading null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("desc");
            descAdapter.write(jsonWriter, object.desc());
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            // The image URL goes under the key "url". read looks for the same key, so both sides
            // must change together.
            jsonWriter.name("url");
            imageUrlAdapter.write(jsonWriter, object.imageUrl());
            jsonWriter.name("enjoy_url_text");
            enjoyUrlTextAdapter.write(jsonWriter, object.enjoyUrlText());
            jsonWriter.name("trace_meta");
            traceMetaAdapter.write(jsonWriter, object.traceMeta());
            jsonWriter.endObject();
        }

        @Override
        public GroupSection read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object gives a null GroupSection, not an instance
            // filled with defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the defaults, so keys missing from the payload keep the configured
            // fallback.
            String title = defaultTitle;
            String desc = defaultDesc;
            String enjoyUrl = defaultEnjoyUrl;
            String imageUrl = defaultImageUrl;
            String enjoyUrlText = defaultEnjoyUrlText;
            String traceMeta = defaultTraceMeta;
            // Keys are handled in whatever order they arrive. If a key repeats, the last non-null
            // value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, so the property keeps
                // its default. For example, {"title":null} with default "x" gives title "x".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case reads exactly one value and uses continue to go straight to the next
                // key, which keeps the reader aligned on names.
                switch (_name) {
                    case "title" : {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "desc" : {
                        desc = descAdapter.read(jsonReader);
                        continue;
                    }
                    case "enjoy_url" : {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "url" : {
                        imageUrl = imageUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "enjoy_url_text" : {
                        enjoyUrlText = enjoyUrlTextAdapter.read(jsonReader);
                        continue;
                    }
                    case "trace_meta" : {
                        traceMeta = traceMetaAdapter.read(jsonReader);
                        continue;
                    }
                    // The value of an unknown key is skipped, including a nested object or array,
                    // so extra fields in the payload are tolerated.
                    default : {
                        jsonReader.skipValue();
                    }
                }
            }
            // The object must be closed after the loop so that an enclosing adapter finds the
            // reader positioned past this object.
            jsonReader.endObject();
            return new AutoValue_GroupSection(
                    title,
                    desc,
                    enjoyUrl,
                    imageUrl,
                    enjoyUrlText,
                    traceMeta);
        }
    }
}
