/*
 * Converts a GroupProductsData to and from a JSON object that holds a "group_section" value and a
 * "tabs" array of GroupProductsTab, with Gson's own adapters handling each member. Defaults set
 * through the chaining setters seed each read and stay in place wherever a key is absent or null.
 * Other keys are skipped, and write always emits both keys in that order.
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

final class AutoValue_GroupProductsStyledModel_GroupProductsData extends $AutoValue_GroupProductsStyledModel_GroupProductsData {

  AutoValue_GroupProductsStyledModel_GroupProductsData(
      GroupSection groupSection,
      List<GroupProductsStyledModel.GroupProductsTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupProductsStyledModel.GroupProductsData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<GroupProductsStyledModel.GroupProductsTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * A missing or null "tabs" therefore yields an empty list instead of null, unless
     * setDefaultTabs(null) was called; the same default instance is shared by every such result.
     */
    private List<GroupProductsStyledModel.GroupProductsTab> defaultTabs = Collections.emptyList();
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The token for List<GroupProductsTab> makes each array element go through the
      // GroupProductsTab adapter; the wildcard result of getAdapter needs the unchecked cast.
      this.tabsAdapter = (TypeAdapter<List<GroupProductsStyledModel.GroupProductsTab>>) gson.getAdapter(TypeToken.getParameterized(List.class, GroupProductsStyledModel.GroupProductsTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<GroupProductsStyledModel.GroupProductsTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupProductsStyledModel.GroupProductsData object) throws IOException {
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
    public GroupProductsStyledModel.GroupProductsData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is not the start of an object, for example when an array is given
      // in its place.
      jsonReader.beginObject();
      GroupSection groupSection = this.defaultGroupSection;
      List<GroupProductsStyledModel.GroupProductsTab> tabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"tabs": null} is treated like a missing key and keeps the default list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            continue;
          }
          case "tabs": {
            tabs = tabsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupProductsStyledModel_GroupProductsData(groupSection, tabs);
    }
  }
}
