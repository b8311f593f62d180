/*
 * Maps OperationEntranceData, which carries only a list of tabs, to and from JSON under the single
 * key "tabs". The adapter builds a list adapter from a TypeToken. Its write method always emits
 * the tabs key. Its read method skips every other key before constructing the value.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel.OperationEntranceData;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

import java.io.IOException;
import java.util.List;

final class AutoValue_OperationEntranceStyledModel_OperationEntranceData extends
    $AutoValue_OperationEntranceStyledModel_OperationEntranceData {
  AutoValue_OperationEntranceStyledModel_OperationEntranceData(
      final List<OperationEntranceTab> tabs) {
    super(tabs);
  }

  /**
   * Typeadapter for {@link OperationEntranceData}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationEntranceData> {
    private final TypeAdapter<List<OperationEntranceTab>> tabsAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass keeps the OperationEntranceTab element type, which a raw
      // List.class would lose, so Gson can resolve an adapter for each element.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<OperationEntranceTab>>() {});
    }

    @Override public void write(final JsonWriter jsonWriter,
        final OperationEntranceData object) throws IOException {
      jsonWriter.beginObject();
      // tabs is written with no null check, so a null list goes to the list adapter as is.
      jsonWriter.name("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    /**
     * JsonReader is fully qualified here because it is not imported. The reader must be positioned
     * at an object.
     */
    @Override public OperationEntranceData read(final com.google.gson.stream.JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      List<OperationEntranceTab> tabs = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // If "tabs" is absent or its value reports JsonToken.NULL, the result holds a null list.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "tabs": {
            // The list returned by the list adapter is stored directly. A repeated "tabs" key
            // replaces the earlier list.
            tabs = this.tabsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole, nested values included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OperationEntranceStyledModel_OperationEntranceData(tabs);
    }
  }
}
