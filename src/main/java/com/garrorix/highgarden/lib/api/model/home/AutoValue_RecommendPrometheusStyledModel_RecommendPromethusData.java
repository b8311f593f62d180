/*
 * Converts the data object, a group section plus a list of tabs, to and from a JSON object keyed
 * "group_section" and "tabs". The nested Gson adapter gets one adapter per field from the Gson
 * instance when it is built. Read collects values into locals and then calls the constructor here,
 * which passes both to the superclass.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData extends $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData {

  AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData(
      GroupSection groupSection,
      List<RecommendPrometheusStyledModel.RecommendPromethusTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendPrometheusStyledModel.RecommendPromethusData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<RecommendPrometheusStyledModel.RecommendPromethusTab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the list's element type, which a plain List class
      // literal would lose, so Gson can pick the adapter for each tab.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<RecommendPrometheusStyledModel.RecommendPromethusTab>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendPrometheusStyledModel.RecommendPromethusData object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      // Both keys are written even when the value is null; what then appears is left to the field
      // adapter and the writer's null settings.
      this.groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusData read(com.google.gson.stream.JsonReader jsonReader)
        throws IOException {
      GroupSection readGroupSection = null;
      List<RecommendPrometheusStyledModel.RecommendPromethusTab> readTabs = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys may come in any order, and a repeated key overwrites the earlier value. A key
        // absent from the input leaves its variable null: {"tabs":[]} yields a null group section
        // and an empty list.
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
            // Unknown keys are consumed with their whole value, nested or not, so the loop stays
            // on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData(
          readGroupSection,
          readTabs);
    }
  }

}
