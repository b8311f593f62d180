/*
 * Converts a compact restaurant record between JSON and its value type, building the value through
 * the constructor below. The nested adapter fetches one Gson adapter per property when
 * constructed. write() emits all thirteen properties under fixed keys. read() seeds each property
 * from an adapter-held default, overwrites it for each key present with a non-null value, skips
 * unknown keys and then calls the constructor. Unlike the new-restaurant entry, id, distance and
 * badge are primitives here, so an absent or null value reads as 0 unless a setter changed the
 * default.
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
 * Contains no behaviour beyond forwarding constructor arguments to the superclass; the mapping
 * logic is all in the adapter.
 */
final class AutoValue_SmallRestaurant extends $AutoValue_SmallRestaurant {

  public static final class GsonTypeAdapter extends TypeAdapter<SmallRestaurant> {
    /**
     * Looked up once from the Gson passed to the constructor, so adapters registered on that Gson
     * for Long, Integer, String, List<String> or RestaurantType apply to these fields.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imgAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<List<String>> tagsAdapter;
    private final TypeAdapter<String> categoryAdapter;
    private final TypeAdapter<String> areaAdapter;
    private final TypeAdapter<Integer> distanceAdapter;
    private final TypeAdapter<List<String>> productsAdapter;
    private final TypeAdapter<Integer> badgeAdapter;
    /**
     * Whatever adapter Gson supplies for RestaurantType decides how the source value is written
     * and which JSON values it accepts.
     */
    private final TypeAdapter<RestaurantType> sourceAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> feedbackTextAdapter;
    /**
     * Seeds for every read(): an absent key or a JSON null keeps the property at this value. id,
     * distance and badge start at 0 because they are primitives; the rest start at null.
     */
    private long defaultId = 0L;
    private String defaultEnjoyUrl = null;
    private String defaultImg = null;
    private String defaultTitle = null;
    private List<String> defaultTags = null;
    private String defaultCategory = null;
    private String defaultArea = null;
    private int defaultDistance = 0;
    private List<String> defaultProducts = null;
    private int defaultBadge = 0;
    private RestaurantType defaultSource = null;
    private String defaultTraceMeta = null;
    private String defaultFeedbackText = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.imgAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      // The cast is needed because getParameterized returns a wildcard-typed token; tags and
      // products both use a List<String> adapter obtained this way.
      this.tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.categoryAdapter = gson.getAdapter(String.class);
      this.areaAdapter = gson.getAdapter(String.class);
      this.distanceAdapter = gson.getAdapter(Integer.class);
      this.productsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.badgeAdapter = gson.getAdapter(Integer.class);
      this.sourceAdapter = gson.getAdapter(RestaurantType.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.feedbackTextAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter replaces the default for all later read() calls on this adapter and returns the
     * adapter, so calls chain, as in setDefaultId(5L).setDefaultBadge(1).
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultImg(String defaultImg) {
      this.defaultImg = defaultImg;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultTags(List<String> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(String defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    public GsonTypeAdapter setDefaultDistance(int defaultDistance) {
      this.defaultDistance = defaultDistance;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<String> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultBadge(int defaultBadge) {
      this.defaultBadge = defaultBadge;
      return this;
    }

    public GsonTypeAdapter setDefaultSource(RestaurantType defaultSource) {
      this.defaultSource = defaultSource;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultFeedbackText(String defaultFeedbackText) {
      this.defaultFeedbackText = defaultFeedbackText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SmallRestaurant object) throws IOException {
      // A null record is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys go out in a fixed order and mirror the names read() expects, so a written record
      // reads back unchanged. id, distance and badge are boxed for their sub-adapters, and null
      // object properties come out as JSON null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("img");
      imgAdapter.write(jsonWriter, object.img());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("tags");
      tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.name("distance");
      distanceAdapter.write(jsonWriter, object.distance());
      jsonWriter.name("products");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.name("badge");
      badgeAdapter.write(jsonWriter, object.badge());
      jsonWriter.name("source");
      sourceAdapter.write(jsonWriter, object.source());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("feedback_text");
      feedbackTextAdapter.write(jsonWriter, object.feedbackText());
      jsonWriter.endObject();
    }

    @Override
    public SmallRestaurant read(JsonReader jsonReader) throws IOException {
      // A JSON null where a record is expected is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so a record without an id key gets id 0 unless
      // setDefaultId was called.
      long id = this.defaultId;
      String enjoyUrl = this.defaultEnjoyUrl;
      String img = this.defaultImg;
      String title = this.defaultTitle;
      List<String> tags = this.defaultTags;
      String category = this.defaultCategory;
      String area = this.defaultArea;
      int distance = this.defaultDistance;
      List<String> products = this.defaultProducts;
      int badge = this.defaultBadge;
      RestaurantType source = this.defaultSource;
      String traceMeta = this.defaultTraceMeta;
      String feedbackText = this.defaultFeedbackText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, leaving the default in place; without this step,
        // id, distance and badge would unbox a null and throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value.
        switch (_name) {
          case "id": {
            // The Long read is unboxed into the primitive id; the null check above means the token
            // here is not null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "img": {
            img = imgAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "tags": {
            tags = tagsAdapter.read(jsonReader);
            break;
          }
          case "category": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "area": {
            area = areaAdapter.read(jsonReader);
            break;
          }
          case "distance": {
            distance = distanceAdapter.read(jsonReader);
            break;
          }
          case "products": {
            products = productsAdapter.read(jsonReader);
            break;
          }
          case "badge": {
            badge = badgeAdapter.read(jsonReader);
            break;
          }
          case "source": {
            source = sourceAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "feedback_text": {
            feedbackText = feedbackTextAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Every key's value has been read or skipped, so the object can be closed.
      jsonReader.endObject();
      return new AutoValue_SmallRestaurant(
          id,
          enjoyUrl,
          img,
          title,
          tags,
          category,
          area,
          distance,
          products,
          badge,
          source,
          traceMeta,
          feedbackText);
    }
  }

  /**
   * Forwards all thirteen values to the superclass in the order read() supplies them. distance and
   * badge are both int, so swapping them compiles without error.
   */
  AutoValue_SmallRestaurant(
      final long id,
      final String enjoyUrl,
      final String img,
      final String title,
      final List<String> tags,
      final String category,
      final String area,
      final int distance,
      final List<String> products,
      final int badge,
      final RestaurantType source,
      final String traceMeta,
      final String feedbackText) {
    super(
        id,
        enjoyUrl,
        img,
        title,
        tags,
        category,
        area,
        distance,
        products,
        badge,
        source,
        traceMeta,
        feedbackText);
  }
}
