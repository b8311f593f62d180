/*
 * Converts Category values to and from a JSON object with the keys enjoy_url, title and url,
 * passing each string to a String adapter taken from the supplied Gson. Reading accepts the keys
 * in any order, skips unknown keys, and treats an explicit JSON null the same as a missing key,
 * leaving that property null when the object is built.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Category extends $AutoValue_Category {

  AutoValue_Category(
      String enjoyUrl,
      String title,
      String url) {
    super(enjoyUrl, title, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Category> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Category object) throws IOException {
      jsonWriter.beginObject();
      // Each name is written with no null check, and its value, null or not, goes to the String
      // adapter.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.endObject();
    }

    @Override
    public Category read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String enjoyUrl = null;
      String title = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null tokens here means only non-null values reach the adapters; for
        // {"title":null,"url":"a","x":1} the result has title null and url "a", and x is dropped
        // by the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          case "url":
            url = urlAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Category(
          enjoyUrl,
          title,
          url);
    }
  }
}
