/*
 * Converts the single-line data object, a group section and a list of single-line tabs, to and
 * from a JSON object. The Gson adapter omits "group_section" when it is null and writes "tabs"
 * every time. Read accepts both keys in any order, skips others, and then calls the constructor
 * here, which forwards the two values to the superclass.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data extends $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data {

  AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(
      GroupSection groupSection,
      List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the generic element type, so the list adapter knows
      // how to convert each tab.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data object)
        throws IOException {
      jsonWriter.beginObject();
      // Leaving out a null group section keeps write consistent with read, which turns a missing
      // key back into null.
      if (object.groupSection() != null) {
        jsonWriter.name("group_section");
        this.groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      jsonWriter.name("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data read(com.google.gson.stream.JsonReader jsonReader)
        throws IOException {
      GroupSection readGroupSection = null;
      List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> readTabs = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys are matched by exact name. A repeated key keeps only its last value, and a key
        // never seen leaves its variable null, e.g. {"group_section":{}} gives tabs null.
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
            // Any other key is consumed with its entire value, so the reader moves on to the next
            // name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(
          readGroupSection,
          readTabs);
    }
  }

}
