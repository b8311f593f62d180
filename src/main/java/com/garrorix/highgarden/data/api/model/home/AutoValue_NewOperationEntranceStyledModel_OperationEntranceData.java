/*
 * Reads and writes the entrance data wrapper, a JSON object whose only known key is tabs, which
 * holds a list of entrance tabs. The list adapter comes from Gson for a List of the tab type, so
 * each element is handled by the tab adapter Gson resolves. Other keys are skipped, and a missing
 * or null tabs key leaves the default list in place.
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

final class AutoValue_NewOperationEntranceStyledModel_OperationEntranceData
    extends $AutoValue_NewOperationEntranceStyledModel_OperationEntranceData {

  AutoValue_NewOperationEntranceStyledModel_OperationEntranceData(
      List<NewOperationEntranceStyledModel.OperationEntranceTab> tabs) {
    super(tabs);
  }

  public static final class GsonTypeAdapter
      extends TypeAdapter<NewOperationEntranceStyledModel.OperationEntranceData> {
    private final TypeAdapter<List<NewOperationEntranceStyledModel.OperationEntranceTab>> tabsAdapter;
    /**
     * Collections.emptyList is immutable and shared, so code that tries to add to the tabs of a
     * document without a tabs key gets UnsupportedOperationException.
     */
    private List<NewOperationEntranceStyledModel.OperationEntranceTab> defaultTabs = Collections
        .emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // The parameterized type is built at runtime and getAdapter returns a wildcard type, which
      // is why this cast is unchecked and suppressed.
      this.tabsAdapter = (TypeAdapter<List<NewOperationEntranceStyledModel.OperationEntranceTab>>) gson
          .getAdapter(TypeToken
              .getParameterized(List.class, NewOperationEntranceStyledModel.OperationEntranceTab.class));
    }

    /**
     * Chainable; replacing the default with null makes a missing tabs key read as null rather than
     * empty.
     */
    public GsonTypeAdapter setDefaultTabs(
        List<NewOperationEntranceStyledModel.OperationEntranceTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        NewOperationEntranceStyledModel.OperationEntranceData object) throws IOException {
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
    public NewOperationEntranceStyledModel.OperationEntranceData read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<NewOperationEntranceStyledModel.OperationEntranceTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example {"tabs": null, "x": 1} yields the default empty list: the null is consumed
        // here and x is skipped below.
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
      // Consumes the closing brace so the reader is positioned after this object for the caller.
      jsonReader.endObject();
      return new AutoValue_NewOperationEntranceStyledModel_OperationEntranceData(tabs);
    }
  }
}
