/*
 * Maps an operation entrance to and from JSON through a Gson TypeAdapter; the entrance holds a
 * style name, an integer id and a nested OperationEntranceStyledModel.OperationEntranceData. The
 * constructor fetches delegate adapters from Gson, and chained setters change the per-field
 * defaults. write emits style, id and data in that order. read overlays each present, non-null key
 * on the defaults before building the value. The JSON keys are the same as those of the
 * NewOperationEntranceStyledModel adapter, but the data goes to this model's own nested type.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OperationEntranceStyledModel extends $AutoValue_OperationEntranceStyledModel {

  AutoValue_OperationEntranceStyledModel(String style, int styleId,
      OperationEntranceStyledModel.OperationEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OperationEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * The boxed Integer adapter handles the id, since TypeAdapter cannot take a primitive type.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<OperationEntranceStyledModel.OperationEntranceData> dataAdapter;
    private String defaultStyle = null;
    /**
     * An absent or null id reads as 0 unless setDefaultStyleId supplied another value.
     */
    private int defaultStyleId = 0;
    private OperationEntranceStyledModel.OperationEntranceData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      // The nested data adapter is whatever Gson resolves for that type, so its parsing rules live
      // there.
      this.dataAdapter = gson.getAdapter(OperationEntranceStyledModel.OperationEntranceData.class);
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
        OperationEntranceStyledModel.OperationEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationEntranceStyledModel object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // Autoboxes the primitive id, so the id key always carries a number.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public OperationEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      OperationEntranceStyledModel.OperationEntranceData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls first means the int unboxing below never sees a null: {"id": null} keeps
        // styleId at the default, e.g. 0.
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
            // Unboxed into the int local; an id the Integer adapter cannot read as a number makes
            // the whole read throw.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than style, id and data are skipped together with any nested value.
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object so the caller's reader resumes after it.
      jsonReader.endObject();
      return new AutoValue_OperationEntranceStyledModel(style, styleId, data);
    }
  }
}
