/*
 * Converts a RecommendPrometheusStyledModel, made of a style string, an int styleId and a nested
 * RecommendPromethusData, to and from a JSON object keyed "style", "id" and "data".
 * GsonTypeAdapter takes all three adapters from the Gson instance it receives, so the nested data
 * is handled by whatever adapter that Gson returns for RecommendPromethusData. read starts from
 * configurable defaults, replaces each one with a non-null JSON value and passes the result to the
 * superclass constructor.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RecommendPrometheusStyledModel extends $AutoValue_RecommendPrometheusStyledModel {

  AutoValue_RecommendPrometheusStyledModel(
      final String style,
      final int styleId,
      final RecommendPromethusData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendPrometheusStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<RecommendPromethusData> dataAdapter;
    private String defaultStyle = null;
    /**
     * styleId is a primitive, so its default is 0 rather than null, and a missing or null "id"
     * yields 0 unless setDefaultStyleId changed it.
     */
    private int defaultStyleId = 0;
    private RecommendPromethusData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      // This is the boxed Integer adapter, so the int is boxed when written and unboxed after
      // reading.
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(RecommendPromethusData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RecommendPromethusData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendPrometheusStyledModel object) throws IOException {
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
    public RecommendPrometheusStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      RecommendPromethusData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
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
            // A JSON null never reaches this unboxing, because the check above already consumed it
            // and kept the default.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendPrometheusStyledModel(
          style,
          styleId,
          data);
    }
  }

}
