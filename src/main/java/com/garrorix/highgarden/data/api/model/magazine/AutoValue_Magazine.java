/*
 * Adds the concrete Magazine class and its Gson adapter, which writes "group_section" and "tabs"
 * and reads them back. The section and List<Tab> adapters come from the given Gson instance, so
 * nested values go through whatever adapters that instance supplies. Reading seeds both fields
 * from settable defaults, replaces them from non-null values and skips unknown keys. It then
 * builds a Magazine, which accepts null for either field.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Magazine extends $AutoValue_Magazine {

  AutoValue_Magazine(
      GroupSection groupSection,
      List<Tab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Magazine> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<Tab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    private List<Tab> defaultTabs = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // TypeToken.getParameterized keeps the Tab element type, so each list element is decoded
      // with Gson's adapter for Tab. The cast is unchecked but matches the type requested.
      this.tabsAdapter = (TypeAdapter<List<Tab>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<Tab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Magazine object) throws IOException {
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
    public Magazine read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = this.defaultGroupSection;
      List<Tab> tabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for either key is consumed and skipped, keeping the default. So {"tabs":
        // null} yields defaultTabs, which is null unless set.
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
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Magazine(
          groupSection,
          tabs);
    }
  }

}
