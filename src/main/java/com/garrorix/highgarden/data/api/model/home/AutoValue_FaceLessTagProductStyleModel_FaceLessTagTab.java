/*
 * Converts one face-less tag tab, a title plus a list of TabData entries, to and from a JSON
 * object with the keys "title" and "tabs". The list adapter comes from Gson through a
 * parameterized type token, so each array element is decoded with the adapter for TabData. Reading
 * keeps the defaults (null title, empty list) for missing or null keys and skips unknown ones.
 * Writing emits both keys in that order.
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

final class AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab extends $AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab {

  AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab(
      final String title,
      final List<FaceLessTagProductStyleModel.TabData> tabs) {
    super(title, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FaceLessTagProductStyleModel.FaceLessTagTab> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<List<FaceLessTagProductStyleModel.TabData>> tabsAdapter;
    private String defaultTitle = null;
    /**
     * Immutable empty list by default, so a tab read without "tabs" has zero entries rather than
     * null. The same default instance is passed to every such object.
     */
    private List<FaceLessTagProductStyleModel.TabData> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      // The unchecked cast is needed because getAdapter with a runtime TypeToken returns a
      // wildcard-typed adapter.
      this.tabsAdapter = (TypeAdapter<List<FaceLessTagProductStyleModel.TabData>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, FaceLessTagProductStyleModel.TabData.class));
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<FaceLessTagProductStyleModel.TabData> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FaceLessTagProductStyleModel.FaceLessTagTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public FaceLessTagProductStyleModel.FaceLessTagTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      List<FaceLessTagProductStyleModel.TabData> tabs = defaultTabs;
      // For {"title":"New","tabs":[...]} with an array of two objects, title is "New" and tabs
      // holds two TabData elements in array order. For {"tabs":[]}, title stays at its default and
      // tabs is an empty list from the adapter.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          case "tabs":
            tabs = tabsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab(title, tabs);
    }
  }
}
