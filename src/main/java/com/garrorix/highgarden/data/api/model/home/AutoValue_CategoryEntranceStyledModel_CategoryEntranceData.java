/*
 * Serializes category-entrance data as a JSON object holding a "group_section" value and a "tabs"
 * array, each delegated to an adapter obtained from Gson. The list adapter is looked up through a
 * parameterized type token, so Gson treats the elements as CategoryEntranceTab and decodes each
 * with the adapter for that type. Reading starts each component from a per-adapter default,
 * replaces it only with present non-null values, skips unknown keys, and passes both results to
 * the constructor.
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

final class AutoValue_CategoryEntranceStyledModel_CategoryEntranceData extends $AutoValue_CategoryEntranceStyledModel_CategoryEntranceData {

  AutoValue_CategoryEntranceStyledModel_CategoryEntranceData(
      final GroupSection groupSection,
      final List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntranceStyledModel.CategoryEntranceData> {

    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<CategoryEntranceStyledModel.CategoryEntranceTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * Starts as an immutable empty list, so a missing or null "tabs" yields an empty list rather
     * than null. setDefaultTabs can replace it, and that one instance is then passed to every
     * object read without tabs.
     */
    private List<CategoryEntranceStyledModel.CategoryEntranceTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // getAdapter with a runtime type token returns a wildcard-typed adapter, hence the unchecked
      // cast to the list type.
      this.tabsAdapter = (TypeAdapter<List<CategoryEntranceStyledModel.CategoryEntranceTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, CategoryEntranceStyledModel.CategoryEntranceTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<CategoryEntranceStyledModel.CategoryEntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoryEntranceStyledModel.CategoryEntranceData object) throws IOException {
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
    public CategoryEntranceStyledModel.CategoryEntranceData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null tokens are consumed and leave the current value, so {"tabs":null} keeps the empty
        // default instead of storing null.
        if (jsonReader.peek() == JsonToken.NULL) {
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
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceData(groupSection, tabs);
    }
  }
}
