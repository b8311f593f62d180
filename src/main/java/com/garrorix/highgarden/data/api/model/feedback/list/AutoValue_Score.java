/*
 * Converts Score values to and from JSON objects with the keys name and score, and builds the
 * AutoValue_Score instances that read returns. GsonTypeAdapter takes one delegate adapter per
 * field from the Gson instance at construction and keeps per-field defaults that the chained
 * setters can change. write always emits both keys in a fixed order. read starts each field at its
 * default and overwrites it only when the matching key carries a non-null value.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Score extends $AutoValue_Score {
    /**
     * Passes both values unchanged to the superclass constructor; this class adds no state of its
     * own.
     */
    AutoValue_Score(String name, float score) {
        super(name, score);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Score> {

        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Float> scoreAdapter;
        /**
         * These are the values read falls back to when a key is absent or its value is JSON null.
         * They start as null and 0.0f until a setter changes them.
         */
        private String defaultName = null;
        private float defaultScore = 0.0f;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            this.scoreAdapter = gson.getAdapter(Float.class);
        }

        /**
         * Returns this adapter so the two setters can be chained. A default affects only objects
         * read after it is set.
         */
        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultScore(float defaultScore) {
            this.defaultScore = defaultScore;
            return this;
        }

        /**
         * A null Score is written as JSON null. Otherwise name is written first and score second,
         * giving output such as {"name":"taste","score":4.5}.
         */
        @Override
        public void write(JsonWriter jsonWriter, Score object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("score");
            this.scoreAdapter.write(jsonWriter, object.score());
            jsonWriter.endObject();
        }

        /**
         * A JSON null input gives a null Score. Keys may come in any order. A key whose value is
         * null is consumed and skipped, so that field keeps its default, and any key other than
         * name or score has its value skipped. For example, with unchanged defaults,
         * {"score":3,"extra":1} gives name null and score 3.0f.
         */
        @Override
        public Score read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = this.defaultName;
            float score = this.defaultScore;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "name": {
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "score": {
                        // The boxed Float is unboxed here; the null check above means this line
                        // runs only when the token is not null.
                        score = this.scoreAdapter.read(jsonReader).floatValue();
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left just past this object for whoever
            // reads next.
            jsonReader.endObject();
            return new AutoValue_Score(name, score);
        }
    }

}
