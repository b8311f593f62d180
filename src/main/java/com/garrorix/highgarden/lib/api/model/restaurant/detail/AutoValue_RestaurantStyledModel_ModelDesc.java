/*
 * Converts a module description to and from a value holding one string, read from the JSON key
 * 'title'. Other keys are skipped, and a null object reads and writes as JSON null. A missing or
 * null title falls back to the adapter's default title.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantStyledModel_ModelDesc extends $AutoValue_RestaurantStyledModel_ModelDesc {

  AutoValue_RestaurantStyledModel_ModelDesc(final String title) {
    super(title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantStyledModel.ModelDesc> {

    private final TypeAdapter<String> titleAdapter;
    /**
     * Stays null until setDefaultTitle is called, so reading {} yields a description with a null
     * title.
     */
    private String defaultTitle = null;

    public GsonTypeAdapter(final Gson gson) {
      titleAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantStyledModel.ModelDesc object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // The title is written even when it is null; the writer's null handling decides whether it
      // shows up.
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantStyledModel.ModelDesc read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantStyledModel_ModelDesc(title);
    }
  }
}
