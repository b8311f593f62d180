/*
 * Converts the data part of a GroupSingleNineCellStyledModel, a GroupSection plus a list of tabs,
 * to and from JSON through Gson. write emits them under "group_section" and "tabs". read fills
 * them from the same keys and delegates the section, and each list element, to the adapters Gson
 * provides for those types. A missing or null key falls back to a configurable default: null for
 * the section and an empty list for tabs.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData extends $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData {

    AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData(
            GroupSection groupSection,
            List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs) {
        super(groupSection, tabs);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellData> {

        private final TypeAdapter<GroupSection> groupSectionAdapter;
        private final TypeAdapter<List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab>> tabsAdapter;
        private GroupSection defaultGroupSection = null;
        /**
         * This default is an empty list, so a payload without "tabs" gives an empty, unmodifiable
         * list rather than null. The same default instance is shared by every result that lacks
         * tabs.
         */
        private List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> defaultTabs = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
            // The list type is built with TypeToken.getParameterized so Gson knows the element
            // type. The cast is needed because getAdapter on that token returns a wildcard-typed
            // adapter.
            this.tabsAdapter = (TypeAdapter<List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab>>) gson.getAdapter(TypeToken.getParameterized(List.class, GroupSingleNineCellStyledModel.GroupSingleNineCellTab.class));
        }

        public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
            this.defaultGroupSection = defaultGroupSection;
            return this;
        }

        /**
         * Passing null here makes a missing "tabs" key come back as null instead of an empty list.
         */
        public GsonTypeAdapter setDefaultTabs(List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> defaultTabs) {
            this.defaultTabs = defaultTabs;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupSingleNineCellStyledModel.GroupSingleNineCellData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("group_section");
            groupSectionAdapter.write(jsonWriter, object.groupSection());
            jsonWriter.name("tabs");
            tabsAdapter.write(jsonWriter, object.tabs());
            jsonWriter.endObject();
        }

        @Override
        public GroupSingleNineCellStyledModel.GroupSingleNineCellData read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole data object gives null, not an instance holding the
            // defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            GroupSection groupSection = defaultGroupSection;
            List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs = defaultTabs;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored. For example, {"tabs":null} still gives the
                // default empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "group_section": {
                        groupSection = groupSectionAdapter.read(jsonReader);
                        break;
                    }
                    case "tabs": {
                        // The list adapter reads the whole JSON array, producing one tab per
                        // element in array order.
                        tabs = tabsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The value of an unknown key is skipped whole, so the reader stays
                        // aligned on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData(
                    groupSection,
                    tabs);
        }
    }
}
