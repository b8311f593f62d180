/*
 * Concrete ActivityADTab with a Gson adapter for a JSON object of five string keys: enjoy_url,
 * url_type, url, trace_meta and title. The adapter holds one delegate String adapter and one
 * settable default per field. Reading seeds each field from its default, replaces it with each
 * non-null JSON value, skips unknown keys and builds the tab through the five-argument
 * constructor. Writing emits all five keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.garrorix.highgarden.data.api.model.home.ActivityADStyledModel.ActivityADTab;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ActivityADStyledModel_ActivityADTab extends $AutoValue_ActivityADStyledModel_ActivityADTab {

    /**
     * The argument order is enjoyUrl, urlType, imageUrl, traceMeta, title, and read passes values
     * in exactly that order. Since all five are Strings, swapping two would still compile and
     * silently mislabel data.
     */
    AutoValue_ActivityADStyledModel_ActivityADTab(
        final String enjoyUrl,
        final String urlType,
        final String imageUrl,
        final String traceMeta,
        final String title) {
        super(enjoyUrl, urlType, imageUrl, traceMeta, title);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ActivityADTab> {

        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> urlTypeAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> traceMetaAdapter;
        private final TypeAdapter<String> titleAdapter;
        /**
         * All defaults start null, so a tab missing a key reads with null for that field unless a
         * setter supplied a value.
         */
        private String defaultEnjoyUrl = null;
        private String defaultUrlType = null;
        private String defaultImageUrl = null;
        private String defaultTraceMeta = null;
        private String defaultTitle = null;

        /**
         * Each field gets its own reference, though all five come from the same String lookup on
         * one Gson instance.
         */
        public GsonTypeAdapter(Gson gson) {
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.urlTypeAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.traceMetaAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
        }

        /**
         * Defaults persist on this adapter instance and apply to every later read. The setters
         * return this so several can be chained.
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

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ActivityADTab object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("enjoy_url");
            this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            jsonWriter.name("url_type");
            this.urlTypeAdapter.write(jsonWriter, object.urlType());
            // imageUrl is written under url, the same key read maps back to imageUrl, so a write
            // followed by a read round-trips it.
            jsonWriter.name("url");
            this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
            jsonWriter.name("trace_meta");
            this.traceMetaAdapter.write(jsonWriter, object.traceMeta());
            jsonWriter.name("title");
            this.titleAdapter.write(jsonWriter, object.title());
            jsonWriter.endObject();
        }

        @Override
        public ActivityADTab read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the tab object is consumed and returns null instead of a
            // tab.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String enjoyUrl = this.defaultEnjoyUrl;
            String urlType = this.defaultUrlType;
            String imageUrl = this.defaultImageUrl;
            String traceMeta = this.defaultTraceMeta;
            String title = this.defaultTitle;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed without touching the local, so {"title": null} keeps
                // defaultTitle; a missing title and a null title read the same.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "enjoy_url": {
                            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
                            break;
                        }
                        case "url_type": {
                            urlType = this.urlTypeAdapter.read(jsonReader);
                            break;
                        }
                        case "url": {
                            imageUrl = this.imageUrlAdapter.read(jsonReader);
                            break;
                        }
                        case "trace_meta": {
                            traceMeta = this.traceMetaAdapter.read(jsonReader);
                            break;
                        }
                        case "title": {
                            title = this.titleAdapter.read(jsonReader);
                            break;
                        }
                        // Any other key is skipped together with its whole value, nested or not,
                        // and the loop continues. A repeated key keeps its last non-null value.
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // endObject consumes the closing brace after the loop, so the stream is positioned at
            // the next value before the tab is built.
            jsonReader.endObject();
            return new AutoValue_ActivityADStyledModel_ActivityADTab(
                enjoyUrl,
                urlType,
                imageUrl,
                traceMeta,
                title);
        }
    }
}
