/*
 * Reads and writes the entrance data of the side-slip photo model as a JSON object with
 * "group_section" and "tabs". The GsonTypeAdapter resolves a GroupSection adapter and a
 * list-of-tabs adapter from Gson when constructed. The list adapter then reads or writes each tab
 * with the adapter Gson holds for the tab type. On read, a key that is absent or null leaves the
 * defaults in place: null for the group section and an empty tab list, unless the setters changed
 * them.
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

final class AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData extends $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData {

  AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(
      final GroupSection groupSection,
      final List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SideSlipPhotoEntranceStyledModel.EntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<SideSlipPhotoEntranceStyledModel.EntranceTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * Collections.emptyList() returns one shared immutable list, so every result parsed without
     * "tabs" holds that same list, and adding to it throws UnsupportedOperationException.
     */
    private List<SideSlipPhotoEntranceStyledModel.EntranceTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the list's element type, which erasure would drop
      // from a plain List.class lookup; without it Gson would not know to build tab objects for
      // the elements.
      tabsAdapter = gson.getAdapter(new TypeToken<List<SideSlipPhotoEntranceStyledModel.EntranceTab>>() {});
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<SideSlipPhotoEntranceStyledModel.EntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    /**
     * A null data object becomes a JSON null; otherwise group_section is written first and tabs
     * second.
     */
    @Override
    public void write(JsonWriter jsonWriter, SideSlipPhotoEntranceStyledModel.EntranceData object) throws IOException {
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
    public SideSlipPhotoEntranceStyledModel.EntranceData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"tabs":null,"extra":1} consumes the null, skips "extra" through the default
        // branch, and returns the default group section and default tabs.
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
            tabs = tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace lets an enclosing adapter, such as the one for the parent
      // model's "data", continue from the correct token.
      jsonReader.endObject();
      return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(groupSection, tabs);
    }
  }
}
