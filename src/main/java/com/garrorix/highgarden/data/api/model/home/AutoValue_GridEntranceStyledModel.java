/*
 * Converts GridEntranceStyledModel, which holds a string style, an integer id and a nested
 * GridEntranceData, to and from JSON with Gson. The nested object is handed to whatever adapter
 * Gson supplies for GridEntranceData. Defaults set through the chained setters fill any field that
 * read finds missing or null.
 */
package com.garrorix.highgarden.data.api.model.home;

import java.io.IOException;

final class AutoValue_GridEntranceStyledModel extends $AutoValue_GridEntranceStyledModel {

  AutoValue_GridEntranceStyledModel(
      String style,
      int styleId,
      GridEntranceStyledModel.GridEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GridEntranceStyledModel> {

    private final com.google.gson.TypeAdapter<String> styleAdapter;
    /**
     * Typed as Integer because Gson adapters work on boxed values; write boxes styleId, and read
     * unboxes the result into the int field.
     */
    private final com.google.gson.TypeAdapter<Integer> styleIdAdapter;
    private final com.google.gson.TypeAdapter<GridEntranceStyledModel.GridEntranceData> dataAdapter;
    private String defaultStyle = null;
    /**
     * An unset id defaults to 0, since an int field cannot hold null.
     */
    private int defaultStyleId = 0;
    private GridEntranceStyledModel.GridEntranceData defaultData = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(GridEntranceStyledModel.GridEntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(GridEntranceStyledModel.GridEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GridEntranceStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // styleId is carried under the key "id", and the "id" case in read matches it.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public GridEntranceStyledModel read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultStyle = this.defaultStyle;
      int defaultStyleId = this.defaultStyleId;
      GridEntranceStyledModel.GridEntranceData defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON null here also keeps the Integer read below from returning null, which
        // would throw a NullPointerException when unboxed into defaultStyleId.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            defaultStyleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            // A JSON null never reaches the data adapter, so data stays at its default, which is
            // null unless setDefaultData was called.
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unrecognized key is skipped with its whole value, so fields this model does not
            // declare are ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GridEntranceStyledModel(
          defaultStyle, 
          defaultStyleId, 
          defaultData);
    }
  }
}
