/*
 * Adds a concrete, final class for the list result whose constructor only forwards to the value
 * class, plus a Gson TypeAdapter that reads and writes it. The adapter maps the JSON keys "title",
 * "share" and "list" to the three fields and hands each value to an adapter that it gets from Gson
 * once, in its constructor. Keys that are absent or explicitly null keep a per-adapter default.
 * Unknown keys are skipped, and a JSON null in place of the whole object maps to a Java null.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_NewRestaurantListResult extends $AutoValue_NewRestaurantListResult {

  AutoValue_NewRestaurantListResult(
      String title,
      RestaurantBasic.ShareMessage shareMessage,
      List<NewRestaurant> newRestaurants) {
    super(title, shareMessage, newRestaurants);
  }

  /**
   * Set any defaults through the setters before calling read; each setter affects only reads made
   * after it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewRestaurantListResult> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<RestaurantBasic.ShareMessage> shareMessageAdapter;
    private final TypeAdapter<List<NewRestaurant>> newRestaurantsAdapter;
    private String defaultTitle = null;
    private RestaurantBasic.ShareMessage defaultShareMessage = null;
    /**
     * The default list is empty rather than null, so an object without "list" still passes the
     * superclass's non-null check. If setDefaultNewRestaurants is given null, reading such an
     * object throws NullPointerException.
     */
    private List<NewRestaurant> defaultNewRestaurants = Collections.emptyList();
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.shareMessageAdapter = gson.getAdapter(RestaurantBasic.ShareMessage.class);
      // Builds the runtime type List<NewRestaurant> so that Gson returns an element-aware list
      // adapter; the cast is unchecked, hence the suppression.
      this.newRestaurantsAdapter = (TypeAdapter<List<NewRestaurant>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, NewRestaurant.class));
    }
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }
    public GsonTypeAdapter setDefaultShareMessage(RestaurantBasic.ShareMessage defaultShareMessage) {
      this.defaultShareMessage = defaultShareMessage;
      return this;
    }
    public GsonTypeAdapter setDefaultNewRestaurants(List<NewRestaurant> defaultNewRestaurants) {
      this.defaultNewRestaurants = defaultNewRestaurants;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, NewRestaurantListResult object) throws IOException {
      // A null object is written as a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three keys are always written; null title or share values are passed to their adapters
      // as they are.
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("share");
      shareMessageAdapter.write(jsonWriter, object.shareMessage());
      jsonWriter.name("list");
      newRestaurantsAdapter.write(jsonWriter, object.newRestaurants());
      jsonWriter.endObject();
    }
    @Override
    public NewRestaurantListResult read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object produces null, without building an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults, so any key missing from the input keeps its default value.
      String title = this.defaultTitle;
      RestaurantBasic.ShareMessage shareMessage = this.defaultShareMessage;
      List<NewRestaurant> newRestaurants = this.defaultNewRestaurants;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for any key is consumed and ignored. For example, {"list": null} leaves
        // the list at its default, empty unless it was changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            continue;
          }
          case "share": {
            shareMessage = this.shareMessageAdapter.read(jsonReader);
            continue;
          }
          case "list": {
            newRestaurants = this.newRestaurantsAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their value skipped, so extra server fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears more than once, the last occurrence wins, because each case simply
      // overwrites its local.
      return new AutoValue_NewRestaurantListResult(title, shareMessage, newRestaurants);
    }
  }
}
