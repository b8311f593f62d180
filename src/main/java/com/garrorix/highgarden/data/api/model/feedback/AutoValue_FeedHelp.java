/*
 * Converts FeedHelp values (a text and an enjoy URL) to and from a JSON object with the keys text
 * and enjoy_url. Both properties are strings that default to null, so an empty object reads as a
 * FeedHelp with both fields at their defaults.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedHelp extends $AutoValue_FeedHelp {

  AutoValue_FeedHelp(
      final String text,
      final String enjoyUrl) {
    super(text, enjoyUrl);
  }

  /**
   * Two separate String adapters are fetched even though they share a type, keeping one delegate
   * per property as in the other adapters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FeedHelp> {
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private String defaultText = null;
    private String defaultEnjoyUrl = null;

    public GsonTypeAdapter(final Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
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
    public void write(final JsonWriter jsonWriter, final FeedHelp object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      this.textAdapter.write(jsonWriter, object.text());
      // The accessor enjoyUrl maps to the snake_case key enjoy_url, which read uses too; renaming
      // either side loses the value on a round trip.
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public FeedHelp read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = this.defaultText;
      String enjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // A JSON null leaves the default in place rather than overwriting it. So when a non-null
        // default is set, {"text":null} reads back that default, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "text": {
            text = this.textAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their values skipped, so fields added to the JSON are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FeedHelp(text, enjoyUrl);
    }
  }

}
