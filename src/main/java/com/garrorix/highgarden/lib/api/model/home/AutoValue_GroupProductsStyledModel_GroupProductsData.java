/*
 * Holds a group section and a list of product tabs and converts them to and from a JSON object
 * keyed "group_section" and "tabs". The constructor passes both values to the generated
 * superclass. The Gson adapter resolves a GroupSection adapter and a list-of-tabs adapter once,
 * then delegates to them for each field. Reading tolerates any key order, drops null values and
 * unknown keys, and returns null for any field that was not present.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_GroupProductsStyledModel_GroupProductsData extends $AutoValue_GroupProductsStyledModel_GroupProductsData {

    AutoValue_GroupProductsStyledModel_GroupProductsData(final GroupSection groupSection,
                                                         final List<GroupProductsStyledModel.GroupProductsTab> tabs) {
        super(groupSection, tabs);
    }

    /**
     * Mirrors the multi-content data adapter, but with GroupProductsTab elements in the list.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupProductsStyledModel.GroupProductsData> {
        private final TypeAdapter<GroupSection> groupSectionAdapter;
        private final TypeAdapter<List<GroupProductsStyledModel.GroupProductsTab>> tabsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
            // The TypeToken subclass keeps the generic element type, so each list entry is parsed
            // with the adapter Gson resolves for GroupProductsTab.
            this.tabsAdapter = gson.getAdapter(new TypeToken<List<GroupProductsStyledModel.GroupProductsTab>>() {
            });
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupProductsStyledModel.GroupProductsData object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("group_section");
            // Both keys are always written, even when a value is null, whereas the tab adapters
            // check their optional fields for null first.
            groupSectionAdapter.write(jsonWriter, object.groupSection());
            jsonWriter.name("tabs");
            tabsAdapter.write(jsonWriter, object.tabs());
            jsonWriter.endObject();
        }

        @Override
        public GroupProductsStyledModel.GroupProductsData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            GroupSection groupSection = null;
            List<GroupProductsStyledModel.GroupProductsTab> tabs = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored, so for example
                // {"group_section":null,"tabs":[]} yields a null section and an empty tab list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "group_section": {
                        groupSection = groupSectionAdapter.read(jsonReader);
                        break;
                    }
                    case "tabs": {
                        tabs = tabsAdapter.read(jsonReader);
                        break;
                    }
                    // Skips the entire value of an unrecognized key, so unexpected nested
                    // structures are stepped over safely.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The list is passed as the tabs adapter produced it.
            return new AutoValue_GroupProductsStyledModel_GroupProductsData(groupSection, tabs);
        }
    }
}
