/*
 * Maps a styled operation entrance to and from JSON through a Gson TypeAdapter; the entrance holds
 * a style name, an integer style id and a nested entrance data object. The nested data goes
 * through whatever adapter Gson resolves for its type, so reading and writing recurse into it.
 * read starts from the configurable defaults and overlays values from the style, id and data keys.
 * write emits those three keys in that order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewOperationEntranceStyledModel extends $AutoValue_NewOperationEntranceStyledModel {

  AutoValue_NewOperationEntranceStyledModel(String style, int styleId,
      NewOperationEntranceStyledModel.OperationEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewOperationEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * Uses the boxed Integer adapter because TypeAdapter needs an object type; the id is boxed on
     * write and unboxed on read.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<NewOperationEntranceStyledModel.OperationEntranceData> dataAdapter;
    private String defaultStyle = null;
    /**
     * 0 is the id used when the JSON has no id key or a null id, unless setDefaultStyleId changed
     * it.
     */
    private int defaultStyleId = 0;
    private NewOperationEntranceStyledModel.OperationEntranceData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(NewOperationEntranceStyledModel.OperationEntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(
        NewOperationEntranceStyledModel.OperationEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewOperationEntranceStyledModel object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // The primitive styleId is autoboxed to Integer for the delegate, so it is always written as
      // a number and never as null.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public NewOperationEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      NewOperationEntranceStyledModel.OperationEntranceData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here also keeps the unboxing below from failing: {"id": null} leaves
        // styleId at the default, e.g. 0, instead of unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // The Integer result is unboxed into the int local; a value the Integer adapter cannot
            // read as a number makes the whole read throw.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than style, id and data are skipped, including any nested structure.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewOperationEntranceStyledModel(style, styleId, data);
    }
  }
}
