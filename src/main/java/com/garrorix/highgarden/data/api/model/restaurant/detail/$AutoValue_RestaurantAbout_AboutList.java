/*
 * Adds a Gson TypeAdapter for RestaurantAbout.AboutList that reads and writes a JSON object with
 * the keys desc, img and title. All three fields use String adapters looked up from Gson and start
 * from defaults that are null unless the setters change them. Null values and unknown keys are
 * skipped while reading, and the collected strings are passed to
 * AutoValue_RestaurantAbout_AboutList.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RestaurantAbout_AboutList extends $$AutoValue_RestaurantAbout_AboutList {

  $AutoValue_RestaurantAbout_AboutList(
      String desc,
      String imageUrl,
      String title) {
    super(desc, imageUrl, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantAbout.AboutList> {
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private String defaultDesc = null;
    private String defaultImageUrl = null;
    private String defaultTitle = null;

    /**
     * Each field asks Gson for its String adapter separately, so each field adapter reflects
     * whatever String adapter that Gson instance is configured with.
     */
    public GsonTypeAdapter(Gson gson) {
      descAdapter = gson.getAdapter(String.class);
      imageUrlAdapter = gson.getAdapter(String.class);
      titleAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters store defaults on this adapter instance and return it for chaining; every later
     * read on this instance uses them.
     */
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantAbout.AboutList object) throws IOException {
      // A null entry is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      // imageUrl is written under "img", the same key read maps back, so writing and then reading
      // keeps the value.
      jsonWriter.name("img");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantAbout.AboutList read(JsonReader jsonReader) throws IOException {
      // The null token is consumed, and null is returned in place of an entry.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields start from the defaults, so a JSON object such as {} produces an entry whose three
      // fields are all the defaults.
      String desc = this.defaultDesc;
      String imageUrl = this.defaultImageUrl;
      String title = this.defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so {"title":null} keeps defaultTitle rather
        // than setting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "img": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their whole value skipped, keeping the reader positioned at the
          // next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantAbout_AboutList(desc, imageUrl, title);
    }
  }
}
