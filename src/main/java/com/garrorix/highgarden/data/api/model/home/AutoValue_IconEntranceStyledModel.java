/*
 * Converts IconEntranceStyledModel to and from a JSON object holding a style string under "style",
 * an integer under "id" and a nested IconEntranceData under "data". The nested value is handled by
 * whatever adapter Gson supplies for that type. read() starts from defaults held on the adapter
 * and replaces each one for a present non-null key, ignoring unknown keys. write() always emits
 * the three keys in that order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IconEntranceStyledModel extends $AutoValue_IconEntranceStyledModel {

  AutoValue_IconEntranceStyledModel(
      final String style,
      final int styleId,
      final IconEntranceStyledModel.IconEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IconEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * Boxed Integer adapter; read() unboxes its result into the int local styleId.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<IconEntranceStyledModel.IconEntranceData> dataAdapter;
    private String defaultStyle = null;
    /**
     * Fallback id when "id" is missing or null; it is a primitive, so it defaults to 0 rather than
     * null.
     */
    private int defaultStyleId = 0;
    private IconEntranceStyledModel.IconEntranceData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(IconEntranceStyledModel.IconEntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    /**
     * Like the other setters, this returns this for chaining and changes the fallback for all
     * later reads.
     */
    public GsonTypeAdapter setDefaultData(IconEntranceStyledModel.IconEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, IconEntranceStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // The int styleId is autoboxed for the Integer adapter and written under "id".
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public IconEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole model is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      IconEntranceStyledModel.IconEntranceData data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Skipping explicit nulls also protects the int styleId: {"id": null} keeps defaultStyleId
        // instead of unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Example: {"id": 7, "foo": {}} gives style = defaultStyle, styleId = 7 and data =
        // defaultData, and the object under "foo" is skipped.
        switch(_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IconEntranceStyledModel(
          style,
          styleId,
          data);
    }
  }
}
