/*
 * Converts the multiple-entrance data object, a group section plus a list of entrance tabs, to and
 * from JSON. Gson supplies a group-section adapter and, through a parameterized type token, a list
 * adapter that handles each tab with Gson's adapter for the tab type. Reading falls back to
 * defaults for absent or null members: null for the group section and an empty list for the tabs,
 * so callers get an empty list rather than null unless a null default is set.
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

final class AutoValue_MultipleEntranceStyledModel_MultipleEntranceData extends $AutoValue_MultipleEntranceStyledModel_MultipleEntranceData {
  AutoValue_MultipleEntranceStyledModel_MultipleEntranceData(
      GroupSection groupSection,
      List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<MultipleEntranceStyledModel.MultipleEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<MultipleEntranceStyledModel.MultipleEntranceTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * The same empty immutable list reference is used for every result lacking "tabs". Nothing
     * here copies a list given to setDefaultTabs, so that list is shared by all such results as
     * well.
     */
    private List<MultipleEntranceStyledModel.MultipleEntranceTab> defaultTabs = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // Without the parameterized token, Gson would see only a raw List and not the tab element
      // type. The cast is unchecked, which the class-level annotation suppresses.
      this.tabsAdapter = (TypeAdapter<List<MultipleEntranceStyledModel.MultipleEntranceTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, MultipleEntranceStyledModel.MultipleEntranceTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MultipleEntranceStyledModel.MultipleEntranceData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The keys "group_section" and "tabs" must match the names the read switch looks for, or the
      // written JSON would not read back.
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      // Both members are written every time. A null value is emitted or dropped depending on the
      // writer's serializeNulls setting.
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public MultipleEntranceStyledModel.MultipleEntranceData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A null for the whole object returns null rather than a data object filled with the
      // defaults.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = this.defaultGroupSection;
      List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        peek = jsonReader.peek();
        // Example: {"tabs":null,"group_section":{...}} parses the group section and keeps the
        // default tabs list, empty unless set.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section":
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          case "tabs":
            tabs = tabsAdapter.read(jsonReader);
            break;
          default:
            // Other keys are skipped whole. Repeated known keys overwrite earlier ones, so the
            // last occurrence wins.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceData(groupSection, tabs);
    }
  }
}
