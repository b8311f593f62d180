/*
 * Converts the column data object, a group section plus a list of column tabs, to and from a JSON
 * object. The Gson adapter writes "group_section" only when it is present and "tabs" every time.
 * Read gathers the two keys, in any order, into locals and passes them to the constructor here,
 * which forwards them to the superclass.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData {

  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData(
      GroupSection groupSection,
      List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The TypeToken subclass carries the tab element type, so Gson resolves a list adapter with
      // the right element adapter.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData object)
        throws IOException {
      jsonWriter.beginObject();
      // A null group section is left out of the output instead of being written; read maps the
      // absent key back to null, so both paths agree.
      if (object.groupSection() != null) {
        jsonWriter.name("group_section");
        this.groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      jsonWriter.name("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData read(com.google.gson.stream.JsonReader jsonReader)
        throws IOException {
      GroupSection readGroupSection = null;
      List<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> readTabs = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Given {"tabs":[...],"group_section":{...}}, the key order does not matter. If "tabs"
        // appears twice, the second list replaces the first.
        switch (_name) {
          case "group_section": {
            readGroupSection = this.groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            readTabs = this.tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are consumed whole, so the loop stays aligned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData(
          readGroupSection,
          readTabs);
    }
  }

}
