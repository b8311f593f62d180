/*
 * Adds a Gson TypeAdapter for RestaurantAbout.AboutData that reads and writes a JSON object with
 * the keys "list" and "image_source". The list adapter is built for List<AboutList>, so each
 * element goes through whatever adapter Gson has for AboutList. read starts from the defaults,
 * where list defaults to an empty list and image source to null, ignores null values and unknown
 * keys, and then builds an AutoValue_RestaurantAbout_AboutData.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_RestaurantAbout_AboutData extends $$AutoValue_RestaurantAbout_AboutData {

  $AutoValue_RestaurantAbout_AboutData(
      List<RestaurantAbout.AboutList> list,
      String imageSource) {
    super(list, imageSource);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantAbout.AboutData> {
    private final TypeAdapter<List<RestaurantAbout.AboutList>> listAdapter;
    private final TypeAdapter<String> imageSourceAdapter;
    /**
     * Because the default is an empty list, a missing or null "list" key reads as an empty list
     * rather than null, unless setDefaultList has replaced it.
     */
    private List<RestaurantAbout.AboutList> defaultList = Collections.emptyList();
    private String defaultImageSource = null;

    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized returns a wildcard token, so the cast is needed to get an
      // adapter typed for List<AboutList>.
      listAdapter = (TypeAdapter<List<RestaurantAbout.AboutList>>) gson.getAdapter(TypeToken.getParameterized(
          List.class,
          RestaurantAbout.AboutList.class));
      imageSourceAdapter = gson.getAdapter(String.class);
    }

    /**
     * Passing null here removes the empty-list fallback, so later reads with no "list" key pass a
     * null list to the constructor.
     */
    public GsonTypeAdapter setDefaultList(List<RestaurantAbout.AboutList> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    public GsonTypeAdapter setDefaultImageSource(String defaultImageSource) {
      this.defaultImageSource = defaultImageSource;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantAbout.AboutData object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      // The Java field imageSource is written under "image_source", which matches the key that
      // read accepts.
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.name("image_source");
      imageSourceAdapter.write(jsonWriter, object.imageSource());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantAbout.AboutData read(JsonReader jsonReader) throws IOException {
      // The null token is consumed, and no AboutData is built from it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RestaurantAbout.AboutList> list = this.defaultList;
      String imageSource = this.defaultImageSource;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value keeps the current default, so {"list":null} yields the default list, which
        // is empty unless changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          case "image_source": {
            imageSource = imageSourceAdapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped whole, so extra server fields do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantAbout_AboutData(list, imageSource);
    }
  }
}
