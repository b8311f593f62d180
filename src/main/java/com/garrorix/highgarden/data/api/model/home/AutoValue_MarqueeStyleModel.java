/*
 * Converts the marquee style model to and from JSON with Gson's streaming API. The constructor
 * asks the Gson instance once for an adapter for each field type, and reading and writing delegate
 * to those adapters, so the nested data object goes through whatever adapter Gson holds for it.
 * Reading starts from per-adapter defaults, which the chaining setters can replace, and overwrites
 * them with each recognized non-null member.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only hands the three values to the superclass, and the adapter's read method is
 * where instances are built from JSON.
 */
final class AutoValue_MarqueeStyleModel extends $AutoValue_MarqueeStyleModel {
  AutoValue_MarqueeStyleModel(
      String style,
      int styleId,
      MarqueeStyleModel.MarqueeData data) {
    super(style, styleId, data);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<MarqueeStyleModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<MarqueeStyleModel.MarqueeData> dataAdapter;
    /**
     * Each read call copies these defaults into locals at its start, so a setter called after
     * earlier reads changes every later read made through this adapter instance.
     */
    private String defaultStyle = null;
    private int defaultStyleId = 0;
    private MarqueeStyleModel.MarqueeData defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(MarqueeStyleModel.MarqueeData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(MarqueeStyleModel.MarqueeData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarqueeStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // The JSON key is "id", not "styleId", and the int accessor result is boxed to Integer for
      // the adapter.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public MarqueeStyleModel read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null model, not one filled with
      // defaults.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = this.defaultStyle;
      int styleId = this.defaultStyleId;
      MarqueeStyleModel.MarqueeData data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, so its default survives:
        // {"style":"x","id":null} gives style "x", styleId 0 (or the configured default) and the
        // default data.
        peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Members may come in any order, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        switch (_name) {
          case "style":
            style = styleAdapter.read(jsonReader);
            break;
          case "id":
            // The Integer result is unboxed into the int, and null tokens were already filtered
            // out above.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          case "data":
            data = dataAdapter.read(jsonReader);
            break;
          // Any other key has its whole value skipped, nested objects and arrays included, so
          // extra fields do not stop parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_MarqueeStyleModel(style, styleId, data);
    }
  }
}
