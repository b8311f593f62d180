/*
 * Holds an immutable value that pairs a GroupSection with a list of tab values, and a Gson
 * TypeAdapter that maps it to a JSON object with the keys "group_section" and "tabs". The list is
 * read and written through a List adapter that Gson builds for the tab element type, so each
 * element goes through whatever adapter Gson holds for the tab class. Unlike the other properties,
 * tabs falls back to an empty list rather than to null.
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

final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData
    extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData {

  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData(GroupSection groupSection,
      List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData> {
    private GroupSection defaultGroupSection = null;
    /**
     * Starts as an immutable empty list, so a missing or null "tabs" key gives an empty list
     * rather than null. Only setDefaultTabs(null) makes that case null.
     */
    private List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> defaultTabs = Collections.emptyList();
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab>> tabsAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // A class literal cannot carry an element type, so TypeToken.getParameterized builds the
      // List-of-tab type and the returned adapter is cast. The cast is unchecked, hence the
      // suppression.
      this.tabsAdapter = (TypeAdapter<List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    /**
     * Stores the list reference as given. read passes that same reference to every object whose
     * JSON has no usable "tabs".
     */
    public GsonTypeAdapter setDefaultTabs(List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are always written. A null groupSection or tabs goes to its delegate as null.
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals, so one read never changes the adapter's fields.
      GroupSection defaultGroupSection = this.defaultGroupSection;
      List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> defaultTabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default, so {"tabs":null} gives the empty default list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section": {
            defaultGroupSection = groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            // The parsed list replaces the default entirely. Tabs in the default are not merged
            // with those in the JSON.
            defaultTabs = tabsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result holds whichever list won: the parsed one, or the default reference.
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData(defaultGroupSection, defaultTabs);
    }
  }

}
