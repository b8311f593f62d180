/*
 * Converts a styled model, made of a style string, a numeric style id and a nested data object, to
 * and from JSON. The Gson adapter writes all three keys every time and maps styleId to the key
 * "id". On read it collects the keys into locals and then passes them to the constructor here,
 * which hands them to the superclass. The nested data object goes through whatever adapter Gson
 * supplies for its type.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel {

  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel(
      String style,
      int styleId,
      RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      // The boxed Integer adapter serves the primitive field: write boxes styleId and read unboxes
      // the result.
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      this.styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      this.styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupMultipleSideSlipColumnStyledModel read(JsonReader jsonReader)
        throws IOException {
      String readStyle = null;
      // Zero is the value kept when "id" is missing or null, e.g. {"style":"s","id":null} yields
      // styleId 0 and data null.
      int readStyleId = 0;
      RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData readData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            readStyle = this.styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // A non-numeric "id" makes the Integer adapter throw rather than fall back to zero.
            readStyleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            readData = this.dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel(
          readStyle,
          readStyleId,
          readData);
    }
  }

}
