/*
 * Reads and writes the side-slip photo entrance model as a JSON object with the keys "style", "id"
 * and "data"; the value under "id" fills the styleId field. The nested GsonTypeAdapter gets the
 * String, Integer and entrance-data adapters from the supplied Gson once, at construction, and
 * reuses them on every call. On read, a key that is missing or holds a JSON null leaves the
 * adapter's default for that field in place. The setters change those defaults for all later reads
 * on the same adapter. read builds each result through this class's constructor, which passes the
 * three values to the superclass.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SideSlipPhotoEntranceStyledModel extends $AutoValue_SideSlipPhotoEntranceStyledModel {

  AutoValue_SideSlipPhotoEntranceStyledModel(
      final String style,
      final int styleId,
      final SideSlipPhotoEntranceStyledModel.EntranceData data) {
    super(style, styleId, data);
  }

  /**
   * The default fields belong to the adapter instance, not to a single read: a defaultData object
   * set here is the same reference placed into every result whose input lacks "data".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SideSlipPhotoEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<SideSlipPhotoEntranceStyledModel.EntranceData> dataAdapter;
    private String defaultStyle = null;
    private int defaultStyleId = 0;
    private SideSlipPhotoEntranceStyledModel.EntranceData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      styleAdapter = gson.getAdapter(String.class);
      styleIdAdapter = gson.getAdapter(Integer.class);
      dataAdapter = gson.getAdapter(SideSlipPhotoEntranceStyledModel.EntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(SideSlipPhotoEntranceStyledModel.EntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    /**
     * A null model becomes a JSON null. Otherwise all three keys are written in the fixed order
     * style, id, data, with styleId boxed to Integer so styleIdAdapter can take it.
     */
    @Override
    public void write(JsonWriter jsonWriter, SideSlipPhotoEntranceStyledModel object) throws IOException {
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
    public SideSlipPhotoEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      SideSlipPhotoEntranceStyledModel.EntranceData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped rather than assigned, so the local keeps its
        // default. For "id" this also keeps a null Integer from being unboxed into the int:
        // {"id":null} gives styleId 0 unless a default was set.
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
            // A value that cannot be read as an int, such as "abc" or 1.5, makes the Integer
            // adapter throw, and the whole read fails.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included. A key repeated in the input is
          // read each time, and the last value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves the reader at the token after this object, where any
      // enclosing adapter expects it.
      jsonReader.endObject();
      return new AutoValue_SideSlipPhotoEntranceStyledModel(style, styleId, data);
    }
  }
}
