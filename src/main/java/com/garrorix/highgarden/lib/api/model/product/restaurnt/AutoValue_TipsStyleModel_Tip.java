/*
 * Converts TipsStyleModel.Tip to and from a JSON object with the array keys "contents" and
 * "phone_numbers". The constructor builds parameterized List types with TypeToken so that Gson
 * supplies adapters knowing the element types: Content for one list and String for the other.
 * write emits both arrays in that order. read collects them into locals seeded from the default
 * lists, skipping JSON nulls and unknown keys, then builds an AutoValue_TipsStyleModel_Tip.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_TipsStyleModel_Tip extends $AutoValue_TipsStyleModel_Tip {
    AutoValue_TipsStyleModel_Tip(List<TipsStyleModel.Content> contents, List<String> phoneNumbers) {
        super(contents, phoneNumbers);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel.Tip> {
        private final TypeAdapter<List<TipsStyleModel.Content>> contentsAdapter;
        private final TypeAdapter<List<String>> phoneNumbersAdapter;
        private List<TipsStyleModel.Content> defaultContents = null;
        /**
         * Fallback lists used when a key is absent or null; the list object itself goes into every
         * such result, not a copy.
         */
        private List<String> defaultPhoneNumbers = null;

        public GsonTypeAdapter(Gson gson) {
            // Asking for plain List.class would lose the element type; getParameterized keeps
            // Content so that each array element is parsed by the Content adapter.
            this.contentsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TipsStyleModel.Content.class));
            this.phoneNumbersAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        public GsonTypeAdapter setDefaultContents(List<TipsStyleModel.Content> defaultContents) {
            this.defaultContents = defaultContents;
            return this;
        }

        public GsonTypeAdapter setDefaultPhoneNumbers(List<String> defaultPhoneNumbers) {
            this.defaultPhoneNumbers = defaultPhoneNumbers;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TipsStyleModel.Tip object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("contents");
            contentsAdapter.write(jsonWriter, object.contents());
            // Written as snake_case "phone_numbers", the same key read matches, while the accessor
            // is phoneNumbers().
            jsonWriter.name("phone_numbers");
            phoneNumbersAdapter.write(jsonWriter, object.phoneNumbers());
            jsonWriter.endObject();
        }

        @Override
        public TipsStyleModel.Tip read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<TipsStyleModel.Content> defaultContents = this.defaultContents;
            List<String> defaultPhoneNumbers = this.defaultPhoneNumbers;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // For {"contents":[...],"phone_numbers":null} the contents are parsed while the
                // phone numbers stay defaultPhoneNumbers.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "contents": {
                        defaultContents = contentsAdapter.read(jsonReader);
                        continue;
                    }
                    case "phone_numbers": {
                        defaultPhoneNumbers = phoneNumbersAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TipsStyleModel_Tip(defaultContents, defaultPhoneNumbers);
        }

    }

}
