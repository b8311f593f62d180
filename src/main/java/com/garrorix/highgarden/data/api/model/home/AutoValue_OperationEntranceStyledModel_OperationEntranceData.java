/*
 * Converts an OperationEntranceData to and from a JSON object that has a single "tabs" key. The
 * value itself is built through a package-level constructor that passes the tab list to its
 * superclass. GsonTypeAdapter takes its list adapter from the Gson instance it is given. read
 * starts from a default list, which setDefaultTabs can replace before parsing, so a missing or
 * null "tabs" yields that default. Unknown keys are skipped.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel.OperationEntranceData;
import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_OperationEntranceStyledModel_OperationEntranceData extends $AutoValue_OperationEntranceStyledModel_OperationEntranceData {

  AutoValue_OperationEntranceStyledModel_OperationEntranceData(
      final List<OperationEntranceTab> tabs) {
    super(tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OperationEntranceData> {
    private final TypeAdapter<List<OperationEntranceTab>> tabsAdapter;
    /**
     * Starts as Collections.emptyList(), which is immutable, so a parsed object without tabs holds
     * a list that rejects additions unless another default is set.
     */
    private List<OperationEntranceTab> defaultTabs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The cast is needed because getParameterized returns a wildcard token, while the adapter it
      // yields reads and writes List<OperationEntranceTab>.
      this.tabsAdapter = (TypeAdapter<List<OperationEntranceTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, OperationEntranceTab.class));
    }

    public GsonTypeAdapter setDefaultTabs(List<OperationEntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationEntranceData object) throws IOException {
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
    public OperationEntranceData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<OperationEntranceTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so {"tabs": null} keeps the default instead of
        // storing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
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
      return new AutoValue_OperationEntranceStyledModel_OperationEntranceData(tabs);
    }
  }
}
