/*
 * Converts Restaurant.License values to and from a JSON object with the keys "text" and
 * "enjoy_url". Reading starts both strings from defaults set through chained setters and replaces
 * each one that appears with a non-null value. It skips other keys and then builds a new instance.
 * Writing always emits both keys.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restaurant_License extends $AutoValue_Restaurant_License {

  AutoValue_Restaurant_License(
      String text,
      String enjoyUrl) {
    super(text, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Restaurant.License> {

    /**
     * Fallbacks used by read when a key is missing or null; both stay null unless set.
     */
    private String defaultText;
    private String defaultEnjoyUrl;

    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    /**
     * Both String adapters are resolved once from the supplied Gson and reused for every read and
     * write.
     */
    public GsonTypeAdapter(Gson gson) {
      textAdapter = gson.getAdapter(String.class);
      enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Restaurant.License object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Key names here must match the case labels in read so that a written License reads back the
      // same.
      jsonWriter.beginObject();
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public Restaurant.License read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null License, not an instance with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals keep read from changing the configured defaults.
      String defaultText = this.defaultText;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped, so {"text": null} keeps the default text.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text": {
            defaultText = textAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with their full value, which keeps the reader positioned at
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Restaurant_License(
          defaultText,
          defaultEnjoyUrl);
    }
  }
}
