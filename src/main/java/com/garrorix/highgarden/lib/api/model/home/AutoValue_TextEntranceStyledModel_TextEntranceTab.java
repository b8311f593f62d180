/*
 * Converts TextEntranceStyledModel.TextEntranceTab to and from a JSON object with the keys title
 * and enjoy_url. GsonTypeAdapter looks up a String adapter for each field once, at construction.
 * write always emits title then enjoy_url. read accepts the keys in any order, skips null values
 * and unknown keys, and passes what it found to this class's constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_TextEntranceStyledModel_TextEntranceTab extends $AutoValue_TextEntranceStyledModel_TextEntranceTab {

  AutoValue_TextEntranceStyledModel_TextEntranceTab(
      final String title,
      final String enjoyUrl) {
    super(title, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TextEntranceStyledModel.TextEntranceTab> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public void write(JsonWriter jsonWriter, TextEntranceStyledModel.TextEntranceTab object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    public TextEntranceStyledModel.TextEntranceTab read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String title = null;
      String enjoyUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"title":null,"enjoy_url":"x"} skips the null, leaving title null and enjoyUrl
        // "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          // The payload key is enjoy_url, not enjoyUrl, so this string must match the JSON exactly
          // or the value is skipped as unknown.
          case "enjoy_url": {
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A tab is still built when either key is missing, with null for that field.
      return new AutoValue_TextEntranceStyledModel_TextEntranceTab(
          title, 
          enjoyUrl);
    }
  }

}
