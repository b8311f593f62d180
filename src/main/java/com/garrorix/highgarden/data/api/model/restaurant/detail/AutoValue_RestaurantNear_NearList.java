/*
 * Converts RestaurantNear.NearList values to and from JSON objects with the keys lat, lng, area,
 * category, enjoy_url, img, title and trace_meta. The nested GsonTypeAdapter takes one delegate
 * adapter per field from a Gson instance. Optional setDefault calls then fix the value a field
 * takes when its key is missing or null. write emits the eight keys in a fixed order. read walks
 * the incoming keys, lays them over the defaults and passes the result to the package-private
 * constructor, which hands all eight values to the superclass.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no fields of its own; its constructor forwards every value to
 * $AutoValue_RestaurantNear_NearList.
 */
final class AutoValue_RestaurantNear_NearList extends $AutoValue_RestaurantNear_NearList {

  /**
   * Only imageUrl differs between its Java name and its JSON key, travelling as "img". write and
   * read use the same key for each field, so the output of write is accepted by read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantNear.NearList> {
    private final TypeAdapter<Double> latAdapter;
    private final TypeAdapter<Double> lngAdapter;
    private final TypeAdapter<String> areaAdapter;
    private final TypeAdapter<String> categoryAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Coordinates default to 0.0 and strings to null, so a NearList parsed without "lat" reports
     * 0.0 unless setDefaultLat changed it.
     */
    private double defaultLat = 0.0;
    private double defaultLng = 0.0;
    private String defaultArea = null;
    private String defaultCategory = null;
    private String defaultEnjoyUrl = null;
    private String defaultImageUrl = null;
    private String defaultTitle = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.latAdapter = gson.getAdapter(Double.class);
      this.lngAdapter = gson.getAdapter(Double.class);
      this.areaAdapter = gson.getAdapter(String.class);
      this.categoryAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter mutates this adapter and returns it for chaining, as in new
     * GsonTypeAdapter(gson).setDefaultLat(1.5).setDefaultTitle("x"). The new default applies to
     * every later read by this instance.
     */
    public GsonTypeAdapter setDefaultLat(double defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public GsonTypeAdapter setDefaultLng(double defaultLng) {
      this.defaultLng = defaultLng;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(String defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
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

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantNear.NearList object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, which matches the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lat");
      // lat() is a primitive double and is boxed here for the Double adapter. Null strings further
      // down go to their delegates, so whether their keys appear follows the writer's
      // null-serialization setting.
      latAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lng");
      lngAdapter.write(jsonWriter, object.lng());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("img");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantNear.NearList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies shadow the fields, so parsed values never overwrite the configured defaults
      // and each call starts again from them.
      double defaultLat = this.defaultLat;
      double defaultLng = this.defaultLng;
      String defaultArea = this.defaultArea;
      String defaultCategory = this.defaultCategory;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTitle = this.defaultTitle;
      String defaultTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so {"title": null} leaves title at its
        // default. For lat and lng this also keeps the unboxing of the Double result from ever
        // seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is read twice, and the later value wins.
        switch (_name) {
          case "lat": {
            defaultLat = latAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            defaultLng = lngAdapter.read(jsonReader);
            break;
          }
          case "area": {
            defaultArea = areaAdapter.read(jsonReader);
            break;
          }
          case "category": {
            defaultCategory = categoryAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "img": {
            defaultImageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested objects and arrays
            // included, so extra fields don't stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Absent keys arrive here as their defaults. For example, {"title":"A"} with no setters
      // called gives lat 0.0, lng 0.0, title "A" and null for the other five strings.
      return new AutoValue_RestaurantNear_NearList(
          defaultLat, 
          defaultLng, 
          defaultArea, 
          defaultCategory, 
          defaultEnjoyUrl, 
          defaultImageUrl, 
          defaultTitle, 
          defaultTraceMeta);
    }
  }

  AutoValue_RestaurantNear_NearList(
      final double lat, 
      final double lng, 
      final String area, 
      final String category, 
      final String enjoyUrl, 
      final String imageUrl, 
      final String title, 
      final String traceMeta) {
    super(lat, lng, area, category, enjoyUrl, imageUrl, title, traceMeta);
  }

}
