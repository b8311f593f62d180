/*
 * Concrete value class for CategoryEntranceData and its Gson adapter over a JSON object with keys
 * group_section and tabs. Gson supplies a GroupSection adapter and a list adapter built for the
 * element type CategoryEntranceTab. Writing drops a null group section but always writes tabs.
 * Reading skips nulls and unknown keys.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CategoryEntranceStyledModel_CategoryEntranceData extends $AutoValue_CategoryEntranceStyledModel_CategoryEntranceData {
  AutoValue_CategoryEntranceStyledModel_CategoryEntranceData(GroupSection groupSection,
      List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntranceStyledModel.CategoryEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<CategoryEntranceStyledModel.CategoryEntranceTab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The TypeToken captures List<CategoryEntranceTab>, so the element type is known at runtime.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<CategoryEntranceStyledModel.CategoryEntranceTab>>() {});
    }

    @Override public void write(JsonWriter jsonWriter,
        CategoryEntranceStyledModel.CategoryEntranceData object) throws IOException {
      jsonWriter.beginObject();
      // Omitting the key when the value is null means the output never carries a group_section
      // entry for a null section.
      if (object.groupSection() != null) {
        jsonWriter.name("group_section");
        groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override public CategoryEntranceStyledModel.CategoryEntranceData read(
        com.google.gson.stream.JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null tabs value is skipped like a missing key, so tabs stays null rather than becoming
        // an empty list.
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
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceData(groupSection, tabs);
    }
  }
}
