/*
 * Converts a GroupMultipleContentData value to and from a JSON object with the keys
 * "group_section" and "tabs", handing each member to the adapter Gson supplies for its type. The
 * nested GsonTypeAdapter is built once from a Gson instance and can be given a default for each
 * member through its chaining setters. Each read starts from those defaults and overwrites only
 * the members that appear non-null in the input. write emits both keys in a fixed order, while
 * read accepts them in any order and skips unknown keys.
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

final class AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData extends $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData {

  AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData(
      GroupSection groupSection,
      List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupMultipleContentStyledModel.GroupMultipleContentData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<GroupMultipleContentStyledModel.GroupMultipleContentTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * Because read starts from this value, an object with "tabs" missing or null gets this same
     * empty list rather than null. A list set through setDefaultTabs is handed, as one shared
     * instance, to every such object.
     */
    private List<GroupMultipleContentStyledModel.GroupMultipleContentTab> defaultTabs = Collections.emptyList();
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The parameterized token lets Gson build an adapter that reads each array element as a
      // GroupMultipleContentTab; getAdapter returns a wildcard type for a token like this, hence
      // the unchecked cast.
      this.tabsAdapter = (TypeAdapter<List<GroupMultipleContentStyledModel.GroupMultipleContentTab>>) gson.getAdapter(TypeToken.getParameterized(List.class, GroupMultipleContentStyledModel.GroupMultipleContentTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<GroupMultipleContentStyledModel.GroupMultipleContentTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupMultipleContentStyledModel.GroupMultipleContentData object) throws IOException {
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
    public GroupMultipleContentStyledModel.GroupMultipleContentData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = this.defaultGroupSection;
      List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default, so {"group_section": null} yields
        // defaultGroupSection, which is null unless a setter changed it.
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
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentData(groupSection, tabs);
    }
  }
}
