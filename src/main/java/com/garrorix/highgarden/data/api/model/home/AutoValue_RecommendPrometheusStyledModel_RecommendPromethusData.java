/*
 * Converts a RecommendPromethusData, a GroupSection plus a list of RecommendPromethusTab, to and
 * from a JSON object keyed "group_section" and "tabs". GsonTypeAdapter asks the given Gson for an
 * adapter for each property, including a parameterized list adapter. read fills the two values
 * from defaults that setDefaultGroupSection and setDefaultTabs may change beforehand. Keys that
 * are missing or hold JSON null keep the default, unknown keys are skipped, and the pair goes to
 * the superclass constructor in declaration order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.home.RecommendPrometheusStyledModel.RecommendPromethusData;
import com.garrorix.highgarden.data.api.model.home.RecommendPrometheusStyledModel.RecommendPromethusTab;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData
    extends $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData {

  AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData(
      final GroupSection groupSection,
      final List<RecommendPromethusTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendPromethusData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<RecommendPromethusTab>> tabsAdapter;
    /**
     * A missing group section stays null by default, while missing tabs fall back to the immutable
     * empty list from Collections.emptyList(), unless either default is changed.
     */
    private GroupSection defaultGroupSection = null;
    private List<RecommendPromethusTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The unchecked cast is needed because getParameterized yields a wildcard token, while the
      // adapter handles List<RecommendPromethusTab>.
      this.tabsAdapter = (TypeAdapter<List<RecommendPromethusTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RecommendPromethusTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<RecommendPromethusTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendPromethusData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are written on every call, even when a property is null, always as group_section
      // first and tabs second.
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public RecommendPromethusData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<RecommendPromethusTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed so the reader advances, and the default is kept; for example,
        // {"group_section": null, "tabs": []} yields the default group section and an empty parsed
        // list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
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
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData(
          groupSection,
          tabs);
    }
  }

}
