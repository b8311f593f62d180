/*
 * Models one tab of a multi-content group as five strings and a boolean, and maps it to and from a
 * JSON object. On write, enjoy_url, title and special are always emitted, while url_type, url and
 * desc appear only when non-null. On read, keys may come in any order, null values and unknown
 * keys are skipped, and any field not found keeps its default: null for strings, false for
 * special. The JSON key "url" fills the imageUrl property.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab extends $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab {
    AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(String enjoyUrl, String urlType, String imageUrl, String title, String desc, boolean special) {
        super(enjoyUrl, urlType, imageUrl, title, desc, special);
    }

    /**
     * Holds one delegate adapter per property; all five string adapters come from the same Gson
     * lookup.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupMultipleContentStyledModel.GroupMultipleContentTab> {
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> urlTypeAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<Boolean> specialAdapter;

        /**
         * The adapters are resolved once here rather than on each call, so reads and writes do no
         * type lookup.
         */
        public GsonTypeAdapter(Gson gson) {
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.urlTypeAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.specialAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupMultipleContentStyledModel.GroupMultipleContentTab object) throws IOException {
            jsonWriter.beginObject();
            // enjoy_url is written without a null check, unlike the optional keys below, so
            // whatever the accessor returns, null included, is handed to the string adapter.
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            if (object.urlType() != null) {
                jsonWriter.name("url_type");
                urlTypeAdapter.write(jsonWriter, object.urlType());
            }
            if (object.imageUrl() != null) {
                // The imageUrl property travels under the JSON key "url"; read maps "url" back to
                // imageUrl, keeping the two directions symmetric.
                jsonWriter.name("url");
                imageUrlAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            if (object.desc() != null) {
                jsonWriter.name("desc");
                descAdapter.write(jsonWriter, object.desc());
            }
            jsonWriter.name("special");
            // The primitive special() result is boxed to Boolean to fit the adapter's type.
            specialAdapter.write(jsonWriter, object.special());
            jsonWriter.endObject();
        }

        @Override
        public GroupMultipleContentStyledModel.GroupMultipleContentTab read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String enjoyUrl = null;
            String urlType = null;
            String imageUrl = null;
            String title = null;
            String desc = null;
            // Starts as false so a missing or null "special" key yields false.
            boolean special = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped before the switch, which also guarantees the Boolean
                // read for "special" is never null when it is unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        // continue jumps straight to the next key; it has the same effect as break
                        // here, since nothing follows the switch inside the loop.
                        continue;
                    }
                    case "url_type": {
                        urlType = urlTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "url": {
                        imageUrl = imageUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "desc": {
                        desc = descAdapter.read(jsonReader);
                        continue;
                    }
                    case "special": {
                        special = specialAdapter.read(jsonReader);
                        continue;
                    }
                    // Any other key has its value skipped. For example,
                    // {"enjoy_url":"a","special":null,"extra":1} gives enjoyUrl "a", special
                    // false, and every other field null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments are positional and five of them are strings, so their order must match
            // the constructor exactly or values land in the wrong properties without a compile
            // error.
            return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(enjoyUrl, urlType, imageUrl, title, desc, special);
        }
    }

}
