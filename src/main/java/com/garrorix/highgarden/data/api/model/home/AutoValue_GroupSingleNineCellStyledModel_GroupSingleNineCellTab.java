/*
 * Converts one tab of a GroupSingleNineCellStyledModel, which holds four optional strings, to and
 * from JSON through Gson. write emits them under "enjoy_url", "url_type", "url" and "trace_meta".
 * read restores them from those keys and passes them to this class's constructor, which forwards
 * them to the superclass. Each property begins at a settable default, null unless changed, and is
 * overwritten only by a present, non-null value. Unknown keys are skipped.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab extends $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab {

    /**
     * All four parameters are Strings and read passes them by position, so swapping two would
     * compile but silently misassign properties.
     */
    AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(
            String enjoyUrl,
            String urlType,
            String imageUrl,
            String traceMeta) {
        super(enjoyUrl, urlType, imageUrl, traceMeta);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> {

        /**
         * Each of the four properties has its own String adapter, all taken from the Gson instance
         * given to the constructor.
         */
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> urlTypeAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> traceMetaAdapter;
        /**
         * These are the fallbacks for missing or null keys. With no setter called, an absent key
         * gives a null property.
         */
        private String defaultEnjoyUrl = null;
        private String defaultUrlType = null;
        private String defaultImageUrl = null;
        private String defaultTraceMeta = null;

        public GsonTypeAdapter(Gson gson) {
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.urlTypeAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.traceMetaAdapter = gson.getAdapter(String.class);
        }

        /**
         * The setters return this for chaining. They change state the adapter keeps between calls,
         * so they affect only reads made after them.
         */
        public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
            this.defaultEnjoyUrl = defaultEnjoyUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultUrlType(String defaultUrlType) {
            this.defaultUrlType = defaultUrlType;
            return this;
        }

        public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
            this.defaultImageUrl = defaultImageUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
            this.defaultTraceMeta = defaultTraceMeta;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupSingleNineCellStyledModel.GroupSingleNineCellTab object) throws IOException {
            // A null tab is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            jsonWriter.name("url_type");
            urlTypeAdapter.write(jsonWriter, object.urlType());
            // The image URL is written under "url", the same key read looks for, so the two must
            // change together.
            jsonWriter.name("url");
            imageUrlAdapter.write(jsonWriter, object.imageUrl());
            jsonWriter.name("trace_meta");
            traceMetaAdapter.write(jsonWriter, object.traceMeta());
            jsonWriter.endObject();
        }

        @Override
        public GroupSingleNineCellStyledModel.GroupSingleNineCellTab read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of a tab gives a null element rather than a tab filled with
            // defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the defaults so that keys missing from the payload keep their
            // fallback.
            String enjoyUrl = defaultEnjoyUrl;
            String urlType = defaultUrlType;
            String imageUrl = defaultImageUrl;
            String traceMeta = defaultTraceMeta;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored. For example, {"url_type":null} leaves
                // urlType at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each recognised key reads exactly one value, and break leaves only the switch.
                // If a key repeats, the last non-null value wins.
                switch (_name) {
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "url_type": {
                        urlType = urlTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "url": {
                        imageUrl = imageUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "trace_meta": {
                        traceMeta = traceMetaAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The value of an unknown key is skipped whole, including nested objects
                        // or arrays.
                        jsonReader.skipValue();
                    }
                }
            }
            // The object must be closed after the loop so that an enclosing list adapter can move
            // on to the next element.
            jsonReader.endObject();
            return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(
                    enjoyUrl,
                    urlType,
                    imageUrl,
                    traceMeta);
        }
    }
}
