/*
 * Builds DailyMessageResult values and converts them to and from a JSON object whose single key is
 * "config". GsonTypeAdapter gets the DailyConfig adapter from Gson once at construction. read
 * falls back to a settable default, null unless changed, when "config" is absent or null, and
 * ignores every other key.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/** @see DailyMessageResult */
final class AutoValue_DailyMessageResult extends $AutoValue_DailyMessageResult {

  /**
   * Forwards the single config value to the superclass unchanged.
   */
  AutoValue_DailyMessageResult(
      DailyMessageResult.DailyConfig config) {
    super(
        config);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DailyMessageResult> {

    private final TypeAdapter<DailyMessageResult.DailyConfig> configAdapter;

    /**
     * Null by default, so input such as {} or {"config":null} yields a result whose config is null
     * unless setDefaultConfig was called first.
     */
    private DailyMessageResult.DailyConfig defaultConfig = null;

    public GsonTypeAdapter(Gson gson) {
      this.configAdapter = gson.getAdapter(DailyMessageResult.DailyConfig.class);
    }

    public GsonTypeAdapter setDefaultConfig(DailyMessageResult.DailyConfig defaultConfig) {
      this.defaultConfig = defaultConfig;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyMessageResult object) throws IOException {
      // A null object is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("config");
      configAdapter.write(jsonWriter, object.config());
      jsonWriter.endObject();
    }

    @Override
    public DailyMessageResult read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object returns null rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from a local copy keeps the adapter's default unchanged across calls.
      DailyMessageResult.DailyConfig defConfig = this.defaultConfig;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and leaves the default in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "config":
            defConfig = configAdapter.read(jsonReader);
            continue;
          default:
            // Any key other than "config" has its value skipped, so extra fields do not break
            // parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DailyMessageResult(
          defConfig);
    }
  }
}
