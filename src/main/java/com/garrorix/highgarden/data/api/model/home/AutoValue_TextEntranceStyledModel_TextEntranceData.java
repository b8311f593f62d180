/*
 * Reads and writes the data block of the text entrance model as a JSON object with "group_section"
 * and "tabs". The GsonTypeAdapter resolves a GroupSection adapter and a list adapter for text tabs
 * from Gson when constructed. The list adapter handles each element with Gson's adapter for the
 * tab type. Missing or null keys leave the defaults: null group section and an empty tab list,
 * unless the setters replaced them beforehand.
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

final class AutoValue_TextEntranceStyledModel_TextEntranceData extends $AutoValue_TextEntranceStyledModel_TextEntranceData {

  AutoValue_TextEntranceStyledModel_TextEntranceData(
      final GroupSection groupSection,
      final List<TextEntranceStyledModel.TextEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TextEntranceStyledModel.TextEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<TextEntranceStyledModel.TextEntranceTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * The empty-list default is a single shared immutable list, so any result parsed without
     * "tabs" holds it, and adding to it throws UnsupportedOperationException.
     */
    private List<TextEntranceStyledModel.TextEntranceTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // Capturing List<TextEntranceTab> in a TypeToken keeps the element type that erasure would
      // drop, so Gson builds tab objects rather than generic maps for the elements.
      tabsAdapter = gson.getAdapter(new TypeToken<List<TextEntranceStyledModel.TextEntranceTab>>() {});
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<TextEntranceStyledModel.TextEntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    /**
     * A null data object becomes a JSON null; otherwise group_section then tabs are written inside
     * one object.
     */
    @Override
    public void write(JsonWriter jsonWriter, TextEntranceStyledModel.TextEntranceData object) throws IOException {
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
    public TextEntranceStyledModel.TextEntranceData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<TextEntranceStyledModel.TextEntranceTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored. For example, {"group_section":null,"tabs":[]}
        // keeps the default group section but replaces the tabs with a new empty list from the
        // list adapter.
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
          // Unknown keys are skipped; a duplicated key is read again, and the last value replaces
          // the earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed so that an enclosing adapter resumes at the following
      // token.
      jsonReader.endObject();
      return new AutoValue_TextEntranceStyledModel_TextEntranceData(groupSection, tabs);
    }
  }
}
