/*
 * Converts WineTopicStyledModel.WineTopicData, a group section plus a list of WineTopic tabs, to
 * and from JSON under the keys "group_section" and "tabs". Each nested value goes through the
 * adapter Gson supplies for its type, so the list's elements are handled by whatever adapter Gson
 * has for WineTopic. read falls back to this adapter's defaults for absent or null keys and
 * ignores unknown keys.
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

final class AutoValue_WineTopicStyledModel_WineTopicData extends $AutoValue_WineTopicStyledModel_WineTopicData {
  AutoValue_WineTopicStyledModel_WineTopicData(
      final GroupSection groupSection,
      final List<WineTopicStyledModel.WineTopic> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WineTopicStyledModel.WineTopicData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<WineTopicStyledModel.WineTopic>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * Tabs default to an empty, immutable list rather than null. A payload without "tabs"
     * therefore still gives a non-null list, unless setDefaultTabs replaces the default.
     */
    private List<WineTopicStyledModel.WineTopic> defaultTabs = Collections.emptyList();
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // TypeToken.getParameterized keeps the element type, so Gson chooses an adapter for List of
      // WineTopic rather than a raw List. The cast is unchecked, hence the suppression above.
      this.tabsAdapter = gson.getAdapter((TypeToken<List<WineTopicStyledModel.WineTopic>>) TypeToken.getParameterized(List.class, WineTopicStyledModel.WineTopic.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<WineTopicStyledModel.WineTopic> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final WineTopicStyledModel.WineTopicData object) throws IOException {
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
    public WineTopicStyledModel.WineTopicData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = this.defaultGroupSection;
      List<WineTopicStyledModel.WineTopic> tabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null leaves the default in place, so {"tabs":null} also reads as the empty
        // list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            // This break only leaves the switch; the while loop then moves on to the next name.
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
      jsonReader.endObject();
      return new AutoValue_WineTopicStyledModel_WineTopicData(groupSection, tabs);
    }
  }
}
