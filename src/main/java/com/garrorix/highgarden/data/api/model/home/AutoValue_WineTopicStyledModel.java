/*
 * Reads and writes the wine topic model as a JSON object with "style", "id" and "data"; the "id"
 * key carries the int styleId, and "data" holds the topic data. The GsonTypeAdapter gets its
 * String, Integer and topic-data adapters from Gson once, at construction. Each read starts every
 * field from the adapter's defaults and overwrites only the fields whose keys arrive with a
 * non-null value. The setters change those defaults for subsequent reads on the same adapter.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WineTopicStyledModel extends $AutoValue_WineTopicStyledModel {

  AutoValue_WineTopicStyledModel(
      final String style,
      final int styleId,
      final WineTopicStyledModel.WineTopicData data) {
    super(style, styleId, data);
  }

  /**
   * Defaults live on the adapter instance, so a defaultData object set here becomes the same
   * shared reference in every result whose input lacks "data".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WineTopicStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<WineTopicStyledModel.WineTopicData> dataAdapter;
    private String defaultStyle = null;
    private int defaultStyleId = 0;
    private WineTopicStyledModel.WineTopicData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      styleAdapter = gson.getAdapter(String.class);
      styleIdAdapter = gson.getAdapter(Integer.class);
      dataAdapter = gson.getAdapter(WineTopicStyledModel.WineTopicData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(WineTopicStyledModel.WineTopicData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    /**
     * A null model is written as a JSON null. Otherwise the keys style, id and data are written in
     * that order, with styleId boxed for the Integer adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, WineTopicStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public WineTopicStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      WineTopicStyledModel.WineTopicData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping the consumed null keeps the default and avoids unboxing a null Integer into
        // styleId. For example, {"id":null,"data":null} returns styleId defaultStyleId and data
        // defaultData.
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
            // An "id" that is not an int-convertible number makes the Integer adapter throw,
            // failing the whole read.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with any nested content. A repeated key is read again, and
          // its last value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace keeps the reader aligned for any enclosing adapter.
      jsonReader.endObject();
      return new AutoValue_WineTopicStyledModel(style, styleId, data);
    }
  }
}
