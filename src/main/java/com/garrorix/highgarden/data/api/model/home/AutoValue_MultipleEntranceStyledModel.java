/*
 * Converts the multiple-entrance style model, made of a style string, an int id and a nested data
 * object, to and from JSON. Each field is delegated to an adapter fetched from Gson in the
 * constructor, so the nested data passes through whatever adapter Gson holds for that type.
 * Reading seeds locals from defaults that the chaining setters may change, then replaces them with
 * recognized non-null members. Writing always emits all three keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only passes the values on to the superclass, and instances come from this type's
 * adapter read method.
 */
final class AutoValue_MultipleEntranceStyledModel extends $AutoValue_MultipleEntranceStyledModel {
  AutoValue_MultipleEntranceStyledModel(
      String style,
      int styleId,
      MultipleEntranceStyledModel.MultipleEntranceData data) {
    super(style, styleId, data);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<MultipleEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<MultipleEntranceStyledModel.MultipleEntranceData> dataAdapter;
    /**
     * These defaults are copied into locals at the start of every read, so changing one through a
     * setter affects all later reads made through the same adapter instance.
     */
    private String defaultStyle = null;
    private int defaultStyleId = 0;
    private MultipleEntranceStyledModel.MultipleEntranceData defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(MultipleEntranceStyledModel.MultipleEntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(MultipleEntranceStyledModel.MultipleEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MultipleEntranceStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // The int styleId is written under the key "id" and is boxed to Integer for the adapter.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public MultipleEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value returns null, not a model built from defaults.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = this.defaultStyle;
      int styleId = this.defaultStyleId;
      MultipleEntranceStyledModel.MultipleEntranceData data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        peek = jsonReader.peek();
        // Null-valued members are consumed and skipped without touching the locals, so {"id":null}
        // leaves styleId at its default of 0 unless setDefaultStyleId changed it.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style":
            style = styleAdapter.read(jsonReader);
            break;
          case "id":
            // The Integer from the adapter is unboxed. Null tokens never reach this point because
            // of the check above.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          case "data":
            data = dataAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped along with their full value, nested structures included, and
          // a repeated known key overwrites the earlier value.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Example: {"data":{...},"style":"s","extra":1} builds a model with style "s", styleId at
      // its default and data parsed by the data adapter, with "extra" ignored.
      return new AutoValue_MultipleEntranceStyledModel(style, styleId, data);
    }
  }
}
