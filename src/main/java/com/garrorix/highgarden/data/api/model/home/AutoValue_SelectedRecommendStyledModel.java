/*
 * Converts a styled recommendation block, made of a style name, an integer style id and a nested
 * recommendation data object, between JSON and its value class. The nested adapter writes the
 * three keys in a fixed order and reads them in any order. Missing fields fall back to per-adapter
 * defaults that the chained setters can replace. The data object is handled by whichever adapter
 * the supplied Gson returns for the nested data type.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelectedRecommendStyledModel extends $AutoValue_SelectedRecommendStyledModel {

  AutoValue_SelectedRecommendStyledModel(final String style, final int styleId, final SelectedRecommendStyledModel.RecommendData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelectedRecommendStyledModel> {

    private final TypeAdapter<String> styleAdapter;
    /**
     * A boxed Integer adapter serves the primitive int field: write autoboxes styleId, and read
     * unboxes the result into an int.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<SelectedRecommendStyledModel.RecommendData> dataAdapter;

    private String defaultStyle = null;
    /**
     * With the default of 0, a missing or null "id" yields styleId 0 unless setDefaultStyleId
     * changed it.
     */
    private int defaultStyleId = 0;
    private SelectedRecommendStyledModel.RecommendData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(SelectedRecommendStyledModel.RecommendData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    /**
     * Like the other setters, this changes the default for every later read on this instance and
     * returns this for chaining.
     */
    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(SelectedRecommendStyledModel.RecommendData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectedRecommendStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // styleId is carried under the key "id", and read maps "id" back to it.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public SelectedRecommendStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the value is not a JSON object.
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      SelectedRecommendStyledModel.RecommendData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch. {"id":null} is skipped here, so styleId keeps
        // defaultStyleId instead of reaching the unboxing assignment below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style":
            style = this.styleAdapter.read(jsonReader);
            break;
          case "id":
            styleId = this.styleIdAdapter.read(jsonReader);
            break;
          case "data":
            data = this.dataAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped with their whole value. When a key repeats, the last value
            // wins.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SelectedRecommendStyledModel(style, styleId, data);
    }
  }

}
