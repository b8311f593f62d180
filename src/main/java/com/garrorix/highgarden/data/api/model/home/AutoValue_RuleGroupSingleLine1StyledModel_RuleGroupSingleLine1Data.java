/*
 * Converts the data part of a single-line rule group, made of a group section and a list of tabs,
 * between JSON and the value class below. The nested adapter writes both keys in a fixed order and
 * reads them in any order. Each field starts from an adapter-level default that the chained
 * setters can replace. Nested values are handled by adapters fetched from the supplied Gson when
 * the adapter is built.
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

final class AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data extends $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data {

  AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(GroupSection groupSection, List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data> {

    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>> tabsAdapter;

    /**
     * read starts each field from these defaults. Because the tab default is an empty list, an
     * object with no "tabs" key, or with "tabs": null, comes back with an empty list rather than
     * null. That holds unless setDefaultTabs replaced it, and the same default list reference is
     * handed to every object built without tabs.
     */
    private GroupSection defaultGroupSection = null;
    private List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The list type is built at run time because generic arguments are erased, so the cast is
      // unchecked. Each element is read and written by whatever adapter this Gson resolves for the
      // tab type.
      this.tabsAdapter = (TypeAdapter<List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab.class));
    }

    /**
     * Changes the default for every later read on this adapter instance and returns this so the
     * setters can be chained.
     */
    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data object) throws IOException {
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
    public RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the value is not a JSON object, for example
      // an array or a bare string.
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so the field keeps its default. For
        // example, {"group_section":null} still yields defaultGroupSection.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section":
            groupSection = this.groupSectionAdapter.read(jsonReader);
            break;
          case "tabs":
            tabs = this.tabsAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with their whole nested value. A repeated known
            // key overwrites the earlier one, so the last occurrence wins.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(groupSection, tabs);
    }
  }

}
