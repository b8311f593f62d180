/*
 * Holds a description with one title, together with a Gson TypeAdapter that writes it as a JSON
 * object with a "title" key and reads it back. The adapter gets the String adapter from the given
 * Gson once, in its constructor, and reuses it on every call. Reading starts the title from a
 * default that can be set, replaces it only when a non-null "title" value appears, ignores other
 * keys, and builds the result through AutoValue_RestaurantStyledModel_ModelDesc.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RestaurantStyledModel_ModelDesc extends $$AutoValue_RestaurantStyledModel_ModelDesc {
  $AutoValue_RestaurantStyledModel_ModelDesc(final String title) {
    // Passes the title to the superclass unchanged.
    super(title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantStyledModel.ModelDesc> {
    private final TypeAdapter<String> titleAdapter;
    /**
     * Title used when the object has no "title" key; it is null unless setDefaultTitle sets it,
     * and that setter returns the adapter so calls can be chained.
     */
    private String defaultTitle = null;
    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }
    /**
     * A null model is written as a JSON null; any other model becomes an object with exactly one
     * "title" key, and a null title is still handed to the String adapter.
     */
    @Override public void write(JsonWriter jsonWriter, RestaurantStyledModel.ModelDesc object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }
    @Override public RestaurantStyledModel.ModelDesc read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A JSON null at the top gives a null model, not one built from the default title.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = this.defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {

          // For {"title":"Menu","extra":[1,2]}, title becomes "Menu" and the array is skipped by
          // the default branch; if "title" appears twice, the last non-null value wins.
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }

          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantStyledModel_ModelDesc(title);
    }
  }

}
