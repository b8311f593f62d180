/*
 * Converts RecommendPrometheusStyledModel, a style name, a numeric style id and a nested
 * RecommendPromethusData, to and from JSON. The GsonTypeAdapter obtains each property adapter from
 * Gson once, in its constructor. Its write method emits style, id and data in that order. Its read
 * method accepts the keys in any order, keeps the last value per key and builds the model through
 * the package-private constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Adds only a constructor that forwards to the superclass, plus the Gson adapter.
 */
final class AutoValue_RecommendPrometheusStyledModel extends $AutoValue_RecommendPrometheusStyledModel {
  AutoValue_RecommendPrometheusStyledModel(
      final String style,
      final int styleId,
      final RecommendPromethusData data) {
    super(style, styleId, data);
  }

  /**
   * Typeadapter for {@link RecommendPrometheusStyledModel}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RecommendPrometheusStyledModel> {
    private final TypeAdapter<String> styleAdapter;

    private final TypeAdapter<Integer> styleIdAdapter;

    private final TypeAdapter<RecommendPromethusData> dataAdapter;

    /**
     * The adapters are cached per Gson instance. The Integer adapter serves the primitive styleId
     * through boxing.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(RecommendPromethusData.class);
    }

    /**
     * styleId is written under the JSON key "id". style and data are not null-checked, so a null
     * goes to its adapter unchanged.
     */
    @Override public void write(final JsonWriter jsonWriter,
        final RecommendPrometheusStyledModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      this.styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      this.styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    /**
     * The reader must be positioned at an object or beginObject throws. The key order in the JSON
     * does not matter.
     */
    @Override public RecommendPrometheusStyledModel read(final JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      String style = null;
      int styleId = 0;
      RecommendPromethusData data = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // When a value reports JsonToken.NULL the switch is bypassed, so style and data stay null and
        // styleId stays 0. A missing key gives the same result.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            style = this.styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // The adapter's Integer is unboxed into the int local. Nulls never reach this call
            // because of the earlier peek.
            styleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped with their entire value, keeping the loop on the next
          // name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consuming the closing brace lets an enclosing reader continue right after this object.
      jsonReader.endObject();
      return new AutoValue_RecommendPrometheusStyledModel(style, styleId, data);
    }
  }
}
