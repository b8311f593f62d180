/*
 * Converts GroupMultipleContentStyledModel, which holds a string style, an integer id and a nested
 * GroupMultipleContentData, to and from JSON with Gson. The nested value goes through whatever
 * adapter Gson supplies for GroupMultipleContentData. Fields that read finds missing or null fall
 * back to the defaults set through the chained setters.
 */
package com.garrorix.highgarden.data.api.model.home;

import java.io.IOException;

final class AutoValue_GroupMultipleContentStyledModel extends $AutoValue_GroupMultipleContentStyledModel {

  AutoValue_GroupMultipleContentStyledModel(
      String style,
      int styleId,
      GroupMultipleContentStyledModel.GroupMultipleContentData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GroupMultipleContentStyledModel> {

    private final com.google.gson.TypeAdapter<String> styleAdapter;
    /**
     * Gson adapters handle boxed values, so write autoboxes styleId and read unboxes the result
     * into an int.
     */
    private final com.google.gson.TypeAdapter<Integer> styleIdAdapter;
    private final com.google.gson.TypeAdapter<GroupMultipleContentStyledModel.GroupMultipleContentData> dataAdapter;
    private String defaultStyle = null;
    /**
     * Defaults to 0 because an int cannot be null; an input without "id", or with "id": null,
     * produces styleId 0 unless setDefaultStyleId was called.
     */
    private int defaultStyleId = 0;
    private GroupMultipleContentStyledModel.GroupMultipleContentData defaultData = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(GroupMultipleContentStyledModel.GroupMultipleContentData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(GroupMultipleContentStyledModel.GroupMultipleContentData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GroupMultipleContentStyledModel object) throws IOException {
      // A null model is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // styleId is written under "id", the key that read looks for.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public GroupMultipleContentStyledModel read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultStyle = this.defaultStyle;
      int defaultStyleId = this.defaultStyleId;
      GroupMultipleContentStyledModel.GroupMultipleContentData defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch keeps the Integer read from ever returning null, which
        // would throw when unboxed into defaultStyleId.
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
            // The nested data is parsed fully by its own adapter, which must leave the reader just
            // past that value for the loop to continue with the next key.
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped along with its entire value; a key seen twice keeps its
            // later value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupMultipleContentStyledModel(
          defaultStyle, 
          defaultStyleId, 
          defaultData);
    }
  }
}
