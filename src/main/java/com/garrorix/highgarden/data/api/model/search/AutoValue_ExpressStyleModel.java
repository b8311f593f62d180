/*
 * Pairs a style string with a SimpleProduct payload and converts them to and from a JSON object
 * with "style" and "data" keys using Gson. Both adapters are looked up from the Gson instance
 * once, in the constructor. read starts from the configurable defaults, which are null until a
 * setter is called, and replaces each one whose key holds a non-null value.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.io.IOException;

final class AutoValue_ExpressStyleModel extends $AutoValue_ExpressStyleModel {

  AutoValue_ExpressStyleModel(
      String style,
      SimpleProduct data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExpressStyleModel> {

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<SimpleProduct> dataAdapter;
    private String defaultStyle = null;
    /**
     * A missing or null "data" key yields this value, null unless setDefaultData was called first.
     */
    private SimpleProduct defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      // The SimpleProduct adapter is whatever the Gson instance supplies for that type, so the
      // payload's JSON shape is decided there, not here.
      this.dataAdapter = gson.getAdapter(SimpleProduct.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultValue) {
      this.defaultStyle = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultData(SimpleProduct defaultValue) {
      this.defaultData = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpressStyleModel object) throws IOException {
      // A null model writes JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("data");
      // write emits style before data, but read accepts the keys in any order.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpressStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      SimpleProduct data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and keeps the current value. For {"data":{...},"data":null} the
        // first product is kept.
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
          default: {
            // Keys other than style and data are skipped whole, including nested values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The model is built only after the whole object has been read, so the last non-null value
      // seen for each key is used.
      return new AutoValue_ExpressStyleModel(
          style,
          data);
    }

  }

}
