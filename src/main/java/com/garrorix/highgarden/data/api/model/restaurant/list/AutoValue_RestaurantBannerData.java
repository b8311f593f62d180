/*
 * Concrete banner-data class plus a Gson TypeAdapter that writes and reads it as a JSON object
 * with keys "style" and "list". The adapter resolves its per-field adapters once from the Gson
 * instance. read starts from optional defaults set by the chained setters, replaces each with
 * non-null JSON values, and builds the value through the constructor, which throws if style ends
 * up null. Defaults are instance state, so they must be set before reading and apply to every
 * later read through this adapter.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantBannerData extends $AutoValue_RestaurantBannerData {

  AutoValue_RestaurantBannerData(
      RestaurantListBannerStyle style,
      List<RestaurantBanner> banners) {
    super(style, banners);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantBannerData> {
    private final TypeAdapter<RestaurantListBannerStyle> styleAdapter;
    private final TypeAdapter<List<RestaurantBanner>> bannersAdapter;
    private RestaurantListBannerStyle defaultStyle = null;
    private List<RestaurantBanner> defaultBanners = null;
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(RestaurantListBannerStyle.class);
      // The List type is built with TypeToken.getParameterized so Gson resolves an adapter for
      // RestaurantBanner elements. The unchecked cast matches that token.
      this.bannersAdapter = (TypeAdapter<List<RestaurantBanner>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantBanner.class));
    }
    public GsonTypeAdapter setDefaultStyle(RestaurantListBannerStyle defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }
    public GsonTypeAdapter setDefaultBanners(List<RestaurantBanner> defaultBanners) {
      this.defaultBanners = defaultBanners;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RestaurantBannerData object) throws IOException {
      // A null value is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      this.styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("list");
      this.bannersAdapter.write(jsonWriter, object.banners());
      jsonWriter.endObject();
    }
    @Override
    public RestaurantBannerData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the defaults, so a key missing from the JSON keeps its default. For
      // example, with no "style" key and no default style, construction throws "Null style".
      RestaurantListBannerStyle defaultStyle = this.defaultStyle;
      List<RestaurantBanner> defaultBanners = this.defaultBanners;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null for a key is consumed and ignored, so it leaves the default in
        // place instead of clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            defaultStyle = this.styleAdapter.read(jsonReader);
            break;
          }
          case "list": {
            defaultBanners = this.bannersAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped as whole values, nested objects included, so extra fields
            // do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantBannerData(
          defaultStyle,
          defaultBanners);
    }
  }
}
