/*
 * Concrete ActivityADData with a Gson adapter mapping it to a JSON object with the keys
 * group_section and tabs. On read, each field starts from an adapter default, non-null JSON values
 * replace it, and unknown keys are skipped; on write, both keys are always emitted. The tab list
 * goes through a Gson list adapter built for List<ActivityADTab>, so each element is read and
 * written by whatever adapter Gson resolves for ActivityADTab.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.garrorix.highgarden.data.api.model.home.ActivityADStyledModel.ActivityADData;
import com.garrorix.highgarden.data.api.model.home.ActivityADStyledModel.ActivityADTab;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ActivityADStyledModel_ActivityADData extends $AutoValue_ActivityADStyledModel_ActivityADData {

    AutoValue_ActivityADStyledModel_ActivityADData(
        final GroupSection groupSection,
        final List<ActivityADTab> tabs) {
        super(groupSection, tabs);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ActivityADData> {

        private final TypeAdapter<GroupSection> groupSectionAdapter;
        private final TypeAdapter<List<ActivityADTab>> tabsAdapter;
        private GroupSection defaultGroupSection = null;
        /**
         * An empty immutable list, so a response with no tabs key, or with "tabs": null, reads as
         * an empty list instead of null unless a different default is set.
         */
        private List<ActivityADTab> defaultTabs = Collections.emptyList();

        /**
         * getAdapter on a TypeToken built at runtime yields only a wildcard adapter type, so the
         * cast to the List adapter is unchecked but matches the token's List<ActivityADTab>.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
            this.tabsAdapter = (TypeAdapter<List<ActivityADTab>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, ActivityADTab.class));
        }

        public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
            this.defaultGroupSection = defaultGroupSection;
            return this;
        }

        /**
         * The same list instance is handed to every model read without tabs, so any change to it
         * shows up in all of them.
         */
        public GsonTypeAdapter setDefaultTabs(List<ActivityADTab> defaultTabs) {
            this.defaultTabs = defaultTabs;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ActivityADData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("group_section");
            this.groupSectionAdapter.write(jsonWriter, object.groupSection());
            jsonWriter.name("tabs");
            this.tabsAdapter.write(jsonWriter, object.tabs());
            jsonWriter.endObject();
        }

        @Override
        public ActivityADData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // groupSection stays null when the key is absent, because its default starts as null.
            GroupSection groupSection = this.defaultGroupSection;
            List<ActivityADTab> tabs = this.defaultTabs;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Skipping JSON null members here is what lets defaultTabs stand in for a null
                // tabs value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "group_section": {
                            groupSection = this.groupSectionAdapter.read(jsonReader);
                            break;
                        }
                        case "tabs": {
                            tabs = this.tabsAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ActivityADStyledModel_ActivityADData(groupSection, tabs);
        }
    }
}
