/*
 * Couples a group section with a list of content tabs and converts that pair to and from a JSON
 * object keyed "group_section" and "tabs". The constructor only forwards both values to the
 * generated superclass. GsonTypeAdapter fetches one adapter per field from the supplied Gson when
 * it is built, then reuses them on every write and read. Nested GroupSection and tab objects are
 * therefore serialized by whatever adapters that Gson instance resolves for their types.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class that the Gson adapter below instantiates; it adds no state of its own
 * beyond what the superclass constructor stores.
 */
final class AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData extends $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData {

    AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData(
            final GroupSection groupSection,
            final List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs) {
        super(groupSection, tabs);
    }

    /**
     * Stateless apart from the two delegate adapters, so one instance can serve repeated write and
     * read calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupMultipleContentStyledModel.GroupMultipleContentData> {
        private final TypeAdapter<GroupSection> groupSectionAdapter;
        private final TypeAdapter<List<GroupMultipleContentStyledModel.GroupMultipleContentTab>> tabsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
            // The anonymous TypeToken subclass keeps the full List<GroupMultipleContentTab> type,
            // so Gson resolves an adapter for the tab elements rather than for a raw List.
            this.tabsAdapter = gson.getAdapter(new TypeToken<List<GroupMultipleContentStyledModel.GroupMultipleContentTab>>() {
            });
        }

        @Override public void write(JsonWriter jsonWriter, GroupMultipleContentStyledModel.GroupMultipleContentData object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("group_section");
            groupSectionAdapter.write(jsonWriter, object.groupSection());
            jsonWriter.name("tabs");
            tabsAdapter.write(jsonWriter, object.tabs());
            jsonWriter.endObject();
        }

        @Override public GroupMultipleContentStyledModel.GroupMultipleContentData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            GroupSection groupSection = null;
            List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and ignored, so that field keeps its null
                // starting value, exactly as if the key were absent.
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
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Either argument may be null here when its key was missing or null in the input.
            return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData(groupSection, tabs);
        }
    }
}
