/*
 * Converts a tips style record, made of a style string and a nested data object, to and from JSON.
 * The nested value is handled by whatever adapter Gson returns for TipsStyleModel.Data. This
 * adapter therefore manages only the outer object's two keys, their defaults and the skipping of
 * unknown or null entries.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TipsStyleModel extends $AutoValue_TipsStyleModel {

  public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * Obtained once in the constructor; the nested object's format depends on the adapter
     * registered in the Gson instance.
     */
    private final TypeAdapter<TipsStyleModel.Data> dataAdapter;
    private String defaultStyle = null;
    private TipsStyleModel.Data defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(TipsStyleModel.Data.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultData(TipsStyleModel.Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipsStyleModel object) throws IOException {
      // A null model is written as a JSON null and read back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TipsStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = this.defaultStyle;
      TipsStyleModel.Data data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for either key leaves its default, which is null unless a setter changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra content does not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TipsStyleModel (
          style,
          data);
    }
  }

  /**
   * Passes both values unchanged to the superclass constructor.
   */
  AutoValue_TipsStyleModel(
      final String style,
      final TipsStyleModel.Data data) {
    super(
        style,
        data);
  }
}
