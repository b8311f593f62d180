/*
 * Reads and writes the text entrance model as a JSON object with "style", "id" and "data"; the
 * "id" key carries the int styleId. The GsonTypeAdapter resolves adapters for String, Integer and
 * the text entrance data from Gson when it is constructed and reuses them for every read and
 * write. A key that is missing or holds a JSON null on read leaves the adapter's default for that
 * field. The setters replace those defaults for later reads.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TextEntranceStyledModel extends $AutoValue_TextEntranceStyledModel {

  AutoValue_TextEntranceStyledModel(
      final String style,
      final int styleId,
      final TextEntranceStyledModel.TextEntranceData data) {
    super(style, styleId, data);
  }

  /**
   * One adapter may serve many reads; a defaultData object set here is shared by reference among
   * all results whose input lacks "data".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TextEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<TextEntranceStyledModel.TextEntranceData> dataAdapter;
    private String defaultStyle = null;
    private int defaultStyleId = 0;
    private TextEntranceStyledModel.TextEntranceData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      styleAdapter = gson.getAdapter(String.class);
      styleIdAdapter = gson.getAdapter(Integer.class);
      dataAdapter = gson.getAdapter(TextEntranceStyledModel.TextEntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(TextEntranceStyledModel.TextEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    /**
     * A null model is written as a JSON null. Otherwise style, id and data follow in that fixed
     * order, with styleId boxed for the Integer adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, TextEntranceStyledModel object) throws IOException {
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
    public TextEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      TextEntranceStyledModel.TextEntranceData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping the null instead of assigning it keeps the field default and prevents unboxing
        // a null Integer into styleId. For example, {"style":"t","id":null} gives style "t" and
        // styleId equal to defaultStyleId.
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
            // Non-numeric or fractional "id" values make the Integer adapter throw, which ends the
            // read with an exception.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped along with any nested structure. A repeated key is read
          // again, and its last value is kept.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves the reader positioned for whatever follows this object
      // in the enclosing JSON.
      jsonReader.endObject();
      return new AutoValue_TextEntranceStyledModel(style, styleId, data);
    }
  }
}
