/*
 * Reads and writes IconEntranceData as a JSON object with "group_section" and "tabs", where tabs
 * is a list of IconEntranceTab. Each value goes through an adapter from the given Gson instance.
 * Parsing begins with adapter-level defaults and overwrites them only for non-null matching keys,
 * and other keys are skipped. Serialising writes both keys in a fixed order. A setter changes the
 * fallback for every later read on that adapter.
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

final class AutoValue_IconEntranceStyledModel_IconEntranceData extends $AutoValue_IconEntranceStyledModel_IconEntranceData {

  AutoValue_IconEntranceStyledModel_IconEntranceData(
      final GroupSection groupSection,
      final List<IconEntranceStyledModel.IconEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IconEntranceStyledModel.IconEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<IconEntranceStyledModel.IconEntranceTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * Starts as an empty list, so {"group_section": {}} parses with no tabs instead of a null
     * list.
     */
    private List<IconEntranceStyledModel.IconEntranceTab> defaultTabs = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // Built from a parameterized TypeToken so that Gson knows the list elements are
      // IconEntranceTab; List.class by itself loses that element type, which is also why the cast
      // is unchecked.
      this.tabsAdapter = (TypeAdapter<List<IconEntranceStyledModel.IconEntranceTab>>) gson.getAdapter(TypeToken
          .getParameterized(List.class, IconEntranceStyledModel.IconEntranceTab.class));
    }

    /**
     * Returns this so default setters can be chained; only reads after the call see the new value.
     */
    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<IconEntranceStyledModel.IconEntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, IconEntranceStyledModel.IconEntranceData object) throws IOException {
      // A null value becomes JSON null, the form that read() maps back to null.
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
    public IconEntranceStyledModel.IconEntranceData read(JsonReader jsonReader) throws IOException {
      // Consumes a top-level null token and yields null without building an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<IconEntranceStyledModel.IconEntranceTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A key with an explicit null keeps its default, so {"group_section": null} leaves
        // defaultGroupSection in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch(_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            tabs = tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Values under unknown keys are skipped whole, however deeply nested.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IconEntranceStyledModel_IconEntranceData(
          groupSection,
          tabs);
    }
  }
}
