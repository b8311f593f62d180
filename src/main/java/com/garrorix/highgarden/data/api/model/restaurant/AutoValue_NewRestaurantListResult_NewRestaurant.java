/*
 * Converts one entry of the new-restaurant list between JSON and the restaurant value type,
 * building that value through the constructor below. The nested adapter fetches a Gson adapter for
 * each property when it is created. write() emits every property under a fixed JSON key. read()
 * walks the object key by key, starting each property from a default held on the adapter and
 * overwriting it only for keys present with a non-null value. It skips unknown keys and finally
 * passes all thirteen values to the constructor. Defaults take effect only if the chained setters
 * are called before read().
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Holds no logic of its own: the constructor forwards its values to the superclass, and all JSON
 * mapping sits in the nested adapter.
 */
final class AutoValue_NewRestaurantListResult_NewRestaurant extends $AutoValue_NewRestaurantListResult_NewRestaurant {

  public static final class GsonTypeAdapter extends TypeAdapter<NewRestaurantListResult.NewRestaurant> {
    /**
     * Each sub-adapter is looked up once from the Gson given to the constructor, so any adapter
     * that Gson has registered for Integer, String, Double or List<String> also governs these
     * fields.
     */
    private final TypeAdapter<Integer> distanceAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> restaurantNameAdapter;
    private final TypeAdapter<String> restaurantTagAdapter;
    private final TypeAdapter<String> categoryAdapter;
    private final TypeAdapter<String> averageAdapter;
    private final TypeAdapter<Double> latAdapter;
    private final TypeAdapter<Double> lngAdapter;
    private final TypeAdapter<String> restaurantPromotionAdapter;
    private final TypeAdapter<List<String>> lightSpotsAdapter;
    private final TypeAdapter<String> areaAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Every read() starts from these values, so a key that is absent, or present with a JSON null,
     * leaves the property at its default. Only lat and lng start at 0.0, since they are primitive
     * doubles; the others start null.
     */
    private Integer defaultDistance = null;
    private String defaultImageUrl = null;
    private String defaultEnjoyUrl = null;
    private String defaultRestaurantName = null;
    private String defaultRestaurantTag = null;
    private String defaultCategory = null;
    private String defaultAverage = null;
    private double defaultLat = 0.0d;
    private double defaultLng = 0.0d;
    private String defaultRestaurantPromotion = null;
    private List<String> defaultLightSpots = null;
    private String defaultArea = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.distanceAdapter = gson.getAdapter(Integer.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.restaurantNameAdapter = gson.getAdapter(String.class);
      this.restaurantTagAdapter = gson.getAdapter(String.class);
      this.categoryAdapter = gson.getAdapter(String.class);
      this.averageAdapter = gson.getAdapter(String.class);
      this.latAdapter = gson.getAdapter(Double.class);
      this.lngAdapter = gson.getAdapter(Double.class);
      this.restaurantPromotionAdapter = gson.getAdapter(String.class);
      // TypeToken.getParameterized yields a wildcard-typed token, so the cast is what gives an
      // adapter typed for List<String>, whose elements Gson handles as Strings.
      this.lightSpotsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.areaAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default for all later read() calls on this adapter and returns the
     * adapter for chaining, as in new GsonTypeAdapter(gson).setDefaultLat(1.5).setDefaultLng(2.5).
     */
    public GsonTypeAdapter setDefaultDistance(Integer defaultDistance) {
      this.defaultDistance = defaultDistance;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantName(String defaultRestaurantName) {
      this.defaultRestaurantName = defaultRestaurantName;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantTag(String defaultRestaurantTag) {
      this.defaultRestaurantTag = defaultRestaurantTag;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultAverage(String defaultAverage) {
      this.defaultAverage = defaultAverage;
      return this;
    }

    public GsonTypeAdapter setDefaultLat(double defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public GsonTypeAdapter setDefaultLng(double defaultLng) {
      this.defaultLng = defaultLng;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantPromotion(String defaultRestaurantPromotion) {
      this.defaultRestaurantPromotion = defaultRestaurantPromotion;
      return this;
    }

    public GsonTypeAdapter setDefaultLightSpots(List<String> defaultLightSpots) {
      this.defaultLightSpots = defaultLightSpots;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(String defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewRestaurantListResult.NewRestaurant object) throws IOException {
      // A null restaurant is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order and match the names read() switches on, so a written
      // object reads back to the same values; a null property reaches its sub-adapter and comes
      // out as a JSON null.
      jsonWriter.beginObject();
      // The key distance is set here and in read(); the distance() accessor carries no
      // @SerializedName of its own.
      jsonWriter.name("distance");
      distanceAdapter.write(jsonWriter, object.distance());
      jsonWriter.name("img");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("title");
      restaurantNameAdapter.write(jsonWriter, object.restaurantName());
      jsonWriter.name("enjoy_url_text");
      restaurantTagAdapter.write(jsonWriter, object.restaurantTag());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("average_spend");
      averageAdapter.write(jsonWriter, object.average());
      jsonWriter.name("latitude");
      // lat() and lng() are primitive doubles, boxed to Double for the sub-adapters.
      latAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("longitude");
      lngAdapter.write(jsonWriter, object.lng());
      jsonWriter.name("discount_description");
      restaurantPromotionAdapter.write(jsonWriter, object.restaurantPromotion());
      jsonWriter.name("light_spots");
      lightSpotsAdapter.write(jsonWriter, object.lightSpots());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public NewRestaurantListResult.NewRestaurant read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null instead of a restaurant.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer distance = this.defaultDistance;
      String imageUrl = this.defaultImageUrl;
      String enjoyUrl = this.defaultEnjoyUrl;
      String restaurantName = this.defaultRestaurantName;
      String restaurantTag = this.defaultRestaurantTag;
      String category = this.defaultCategory;
      String average = this.defaultAverage;
      double lat = this.defaultLat;
      double lng = this.defaultLng;
      String restaurantPromotion = this.defaultRestaurantPromotion;
      List<String> lightSpots = this.defaultLightSpots;
      String area = this.defaultArea;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so {"title": null} leaves restaurantName at
        // its default rather than setting it to null. This also keeps lat and lng from unboxing a
        // null Double.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value replaces the earlier one.
        switch (_name) {
          case "distance": {
            distance = distanceAdapter.read(jsonReader);
            break;
          }
          case "img": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            restaurantName = restaurantNameAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url_text": {
            restaurantTag = restaurantTagAdapter.read(jsonReader);
            break;
          }
          case "category": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "average_spend": {
            average = averageAdapter.read(jsonReader);
            break;
          }
          case "latitude": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "longitude": {
            lng = lngAdapter.read(jsonReader);
            break;
          }
          case "discount_description": {
            restaurantPromotion = restaurantPromotionAdapter.read(jsonReader);
            break;
          }
          case "light_spots": {
            lightSpots = lightSpotsAdapter.read(jsonReader);
            break;
          }
          case "area": {
            area = areaAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Values under unrecognised keys are skipped whole, including nested objects and arrays,
          // so extra keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject succeeds here because the loop has read or skipped the value of every key.
      jsonReader.endObject();
      return new AutoValue_NewRestaurantListResult_NewRestaurant(
          distance,
          imageUrl,
          enjoyUrl,
          restaurantName,
          restaurantTag,
          category,
          average,
          lat,
          lng,
          restaurantPromotion,
          lightSpots,
          area,
          traceMeta);
    }
  }

  /**
   * Passes the values to the superclass constructor in the same order read() supplies them;
   * swapping two String arguments, such as imageUrl and enjoyUrl, would still compile.
   */
  AutoValue_NewRestaurantListResult_NewRestaurant(
      Integer distance,
      String imageUrl,
      String enjoyUrl,
      String restaurantName,
      String restaurantTag,
      String category,
      String average,
      double lat,
      double lng,
      String restaurantPromotion,
      List<String> lightSpots,
      String area,
      String traceMeta) {
    super(distance, imageUrl, enjoyUrl, restaurantName, restaurantTag, category, average, lat, lng, restaurantPromotion, lightSpots, area, traceMeta);
  }
}
