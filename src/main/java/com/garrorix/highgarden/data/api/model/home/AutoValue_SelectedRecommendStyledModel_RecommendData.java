/*
 * Converts the recommendation data, made of a group section and a list of recommendation tabs,
 * between JSON and its value class. The nested adapter writes "group_section" and then "tabs", and
 * reads them in any order. Fields absent or null in the JSON take per-adapter defaults, which the
 * chained setters can replace. Both nested values go through adapters looked up once from the
 * supplied Gson in the constructor.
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

final class AutoValue_SelectedRecommendStyledModel_RecommendData extends $AutoValue_SelectedRecommendStyledModel_RecommendData {

  AutoValue_SelectedRecommendStyledModel_RecommendData(GroupSection groupSection, List<SelectedRecommendStyledModel.RecommendTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelectedRecommendStyledModel.RecommendData> {

    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<SelectedRecommendStyledModel.RecommendTab>> tabsAdapter;

    private GroupSection defaultGroupSection = null;
    /**
     * With an empty-list default, a missing or null "tabs" key gives an empty list, not null,
     * unless setDefaultTabs replaced the default. The same default list reference is passed to
     * each object built without tabs.
     */
    private List<SelectedRecommendStyledModel.RecommendTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The parameterized List type is built at run time because of erasure, which makes the cast
      // unchecked. Elements use whatever adapter this Gson resolves for the tab type.
      this.tabsAdapter = (TypeAdapter<List<SelectedRecommendStyledModel.RecommendTab>>) gson.getAdapter(TypeToken.getParameterized(List.class, SelectedRecommendStyledModel.RecommendTab.class));
    }

    /**
     * Changes the default for every later read on this instance and returns this so calls can
     * chain.
     */
    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<SelectedRecommendStyledModel.RecommendTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectedRecommendStyledModel.RecommendData object) throws IOException {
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
    public SelectedRecommendStyledModel.RecommendData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the value is not a JSON object.
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<SelectedRecommendStyledModel.RecommendTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the field keeps its default. For example,
        // {"tabs":null} leaves tabs as defaultTabs.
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
            // Unknown keys are skipped with any nested value. A repeated key overwrites the
            // earlier one.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SelectedRecommendStyledModel_RecommendData(groupSection, tabs);
    }
  }

}
