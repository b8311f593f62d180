/*
 * Serializes and parses RuleGroup.RelatedRuleGroup as a JSON object through the nested
 * GsonTypeAdapter. Its key literals must stay in step with the @SerializedName values in
 * RuleGroup. The adapter fetches one field adapter per property from the Gson it is given and uses
 * them in write. In read it gathers values in any key order, then calls the package-private
 * constructor once at the end.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroup_RelatedRuleGroup extends $AutoValue_RuleGroup_RelatedRuleGroup {

    AutoValue_RuleGroup_RelatedRuleGroup(
            long id,
            String enjoyUrl,
            String imageUrl,
            String title,
            String description) {
        super(id, enjoyUrl, imageUrl, title, description);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.RelatedRuleGroup> {
        /**
         * Looked up once in the constructor and reused for every call, so a custom Long or String
         * adapter registered on the Gson changes how these fields are encoded.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descriptionAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, RuleGroup.RelatedRuleGroup object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            if (object.imageUrl() != null) {
                jsonWriter.name("image_url");
                imageUrlAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            if (object.description() != null) {
                jsonWriter.name("description");
                descriptionAdapter.write(jsonWriter, object.description());
            }
            jsonWriter.endObject();
        }

        @Override
        public RuleGroup.RelatedRuleGroup read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Defaults for absent keys are id 0 and null strings, so {"title":"t"} yields id 0.
            long id = 0L;
            String enjoyUrl = null;
            String imageUrl = null;
            String title = null;
            String description = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, which keeps the boxed Long non-null before
                // longValue() and leaves the field at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Each case continues the while loop; a repeated key overwrites the earlier value,
                // so the last one wins.
                switch (_name) {
                case "id": {
                    id = idAdapter.read(jsonReader).longValue();
                    continue;
                }
                case "enjoy_url": {
                    enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                    continue;
                }
                case "image_url": {
                    imageUrl = imageUrlAdapter.read(jsonReader);
                    continue;
                }
                case "title": {
                    title = titleAdapter.read(jsonReader);
                    continue;
                }
                case "description": {
                    description = descriptionAdapter.read(jsonReader);
                    continue;
                }
                default: {
                    // Unknown keys have their whole value skipped, including nested arrays or
                    // objects.
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RuleGroup_RelatedRuleGroup(
                    id,
                    enjoyUrl,
                    imageUrl,
                    title,
                    description);
        }

    }

}
