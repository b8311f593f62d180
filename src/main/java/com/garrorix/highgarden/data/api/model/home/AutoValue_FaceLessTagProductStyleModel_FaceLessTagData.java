/*
 * Reads and writes face-less-tag data as a JSON object whose single recognized key, "tabs_group",
 * holds an array of FaceLessTagTab values. The array goes through a list adapter that Gson builds
 * from a parameterized type token, so each element is decoded with the adapter for FaceLessTagTab.
 * Reading falls back to an empty list when the key is absent or null, and ignores any other key.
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

final class AutoValue_FaceLessTagProductStyleModel_FaceLessTagData extends $AutoValue_FaceLessTagProductStyleModel_FaceLessTagData {

  AutoValue_FaceLessTagProductStyleModel_FaceLessTagData(
      final List<FaceLessTagProductStyleModel.FaceLessTagTab> tabs) {
    super(tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FaceLessTagProductStyleModel.FaceLessTagData> {

    private final TypeAdapter<List<FaceLessTagProductStyleModel.FaceLessTagTab>> tabsAdapter;
    /**
     * Immutable empty list by default. Every object read without "tabs_group" receives this same
     * instance unless setDefaultTabs swaps it.
     */
    private List<FaceLessTagProductStyleModel.FaceLessTagTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.tabsAdapter = (TypeAdapter<List<FaceLessTagProductStyleModel.FaceLessTagTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, FaceLessTagProductStyleModel.FaceLessTagTab.class));
    }

    public GsonTypeAdapter setDefaultTabs(List<FaceLessTagProductStyleModel.FaceLessTagTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FaceLessTagProductStyleModel.FaceLessTagData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The tabs component is written under "tabs_group", not "tabs", and read matches the same
      // key, so a "tabs" key at this level is skipped as unknown.
      jsonWriter.name("tabs_group");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public FaceLessTagProductStyleModel.FaceLessTagData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<FaceLessTagProductStyleModel.FaceLessTagTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped, {"tabs_group":null} and {} both give the default list, while
        // {"tabs_group":[]} gives the empty list the list adapter builds.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tabs_group":
            tabs = tabsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_FaceLessTagProductStyleModel_FaceLessTagData(tabs);
    }
  }
}
