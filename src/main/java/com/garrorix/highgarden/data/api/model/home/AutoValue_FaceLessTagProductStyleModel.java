/*
 * Maps a styled face-less-tag product model to JSON with the keys "style", "id" and "data", the
 * last delegated to Gson's adapter for FaceLessTagData. The nested adapter obtains its three
 * sub-adapters from Gson once, at construction, and reuses them on every call. Reading begins from
 * configurable defaults, overwrites them only with present non-null values, ignores unknown keys
 * and builds the model from the result. Writing emits all three keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FaceLessTagProductStyleModel extends $AutoValue_FaceLessTagProductStyleModel {

  AutoValue_FaceLessTagProductStyleModel(
      final String style,
      final int styleId,
      final FaceLessTagProductStyleModel.FaceLessTagData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FaceLessTagProductStyleModel> {

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<FaceLessTagData> dataAdapter;
    private String defaultStyle = null;
    /**
     * Fallback for the primitive styleId, 0 unless setDefaultStyleId is called; an int component
     * cannot hold null, so a number is needed here.
     */
    private int defaultStyleId = 0;
    private FaceLessTagData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(FaceLessTagData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(FaceLessTagData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FaceLessTagProductStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // styleId is boxed to Integer for the delegate adapter and written under the key "id".
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public FaceLessTagProductStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      // With no setters called, {"id":12} yields style null, styleId 12 and data null, while
      // {"id":null} yields styleId 0.
      int styleId = defaultStyleId;
      FaceLessTagData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style":
            style = styleAdapter.read(jsonReader);
            break;
          case "id":
            // Unboxing here never sees null because null tokens were consumed above. A value the
            // Integer adapter cannot parse makes read fail instead.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          case "data":
            data = dataAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_FaceLessTagProductStyleModel(style, styleId, data);
    }
  }
}
