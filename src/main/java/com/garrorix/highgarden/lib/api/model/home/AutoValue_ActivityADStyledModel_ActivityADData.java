/*
 * Concrete value class for ActivityADData and its Gson adapter, which maps a JSON object with keys
 * group_section and tabs. The adapter obtains a GroupSection adapter and a list-of-tabs adapter
 * from Gson once. It writes both fields back out and reads them while skipping nulls and unknown
 * keys.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ActivityADStyledModel_ActivityADData extends $AutoValue_ActivityADStyledModel_ActivityADData {
  AutoValue_ActivityADStyledModel_ActivityADData(GroupSection groupSection,
      List<ActivityADStyledModel.ActivityADTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ActivityADStyledModel.ActivityADData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<ActivityADStyledModel.ActivityADTab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the element type, which List.class alone would lose
      // to erasure.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<ActivityADStyledModel.ActivityADTab>>() {});
    }

    @Override public void write(JsonWriter jsonWriter,
        ActivityADStyledModel.ActivityADData object) throws IOException {
      jsonWriter.beginObject();
      // group_section is left out when null, while tabs is written even when it is null.
      if (object.groupSection() != null) {
        jsonWriter.name("group_section");
        groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override public ActivityADStyledModel.ActivityADData read(com.google.gson.stream.JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      List<ActivityADStyledModel.ActivityADTab> tabs = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so a missing or null key leaves its local at null; an input of
        // {"tabs":[]} gives an empty tab list and a null group section.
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
      return new AutoValue_ActivityADStyledModel_ActivityADData(groupSection, tabs);
    }
  }
}
