/*
 * Converts GridEntranceData, which holds only a list of GridEntranceTab, to and from a JSON object
 * of the form {"tabs": [...]}. The list adapter built in the constructor hands each element to
 * Gson's adapter for GridEntranceTab.
 */
package com.garrorix.highgarden.data.api.model.home;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_GridEntranceStyledModel_GridEntranceData extends $AutoValue_GridEntranceStyledModel_GridEntranceData {

  AutoValue_GridEntranceStyledModel_GridEntranceData(
      List<GridEntranceStyledModel.GridEntranceTab> tabs) {
    super(tabs);
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GridEntranceStyledModel.GridEntranceData> {

    private final com.google.gson.TypeAdapter<List<GridEntranceStyledModel.GridEntranceTab>> tabsAdapter;
    /**
     * Starts as an empty list rather than null, so a payload without "tabs", or with "tabs": null,
     * yields an empty list; after setDefaultTabs(null), those same inputs yield null.
     */
    private List<GridEntranceStyledModel.GridEntranceTab> defaultTabs = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      // getParameterized builds the runtime type List<GridEntranceTab>, so Gson chooses a
      // collection adapter that reads each element as a tab; it returns TypeToken<?>, hence the
      // unchecked cast.
      this.tabsAdapter = gson.getAdapter(
          (com.google.gson.reflect.TypeToken<List<GridEntranceStyledModel.GridEntranceTab>>)
              com.google.gson.reflect.TypeToken.getParameterized(List.class, GridEntranceStyledModel.GridEntranceTab.class));
    }

    public GsonTypeAdapter setDefaultTabs(List<GridEntranceStyledModel.GridEntranceTab> defaultTabs) {
      // The list is stored by reference, and read passes that same object to every result built
      // without tabs.
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GridEntranceStyledModel.GridEntranceData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public GridEntranceStyledModel.GridEntranceData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<GridEntranceStyledModel.GridEntranceTab> defaultTabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tabs": {
            defaultTabs = tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GridEntranceStyledModel_GridEntranceData(
          defaultTabs);
    }
  }
}
