/*
 * Maps a RankList.Restaurant to a JSON object with seven string keys and one integer key,
 * "distance", and back again. The adapter builds one delegate adapter per field from Gson and a
 * default per field, settable through chained setters. read overwrites each default only when its
 * key is present and non-null, then constructs an AutoValue_RankList_Restaurant. write always
 * emits all eight keys, in the order the constructor takes them.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RankList_Restaurant extends $AutoValue_RankList_Restaurant {

  /**
   * The constructor takes seven Strings followed by the int distance, and passes them unchanged to
   * $AutoValue_RankList_Restaurant. Mixing up their order would swap values silently, because the
   * types match.
   */
  AutoValue_RankList_Restaurant(
      String enjoyUrl,
      String url,
      String name,
      String desc,
      String category,
      String rankNumber,
      String area,
      int distance) {
    super(enjoyUrl, url, name, desc, category, rankNumber, area, distance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.Restaurant> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> categoryAdapter;
    /**
     * rank_number is carried as a String, not a number, so read accepts whatever the String
     * adapter accepts for that key.
     */
    private final TypeAdapter<String> rankNumberAdapter;
    private final TypeAdapter<String> areaAdapter;
    /**
     * distance uses the boxed Integer adapter, because TypeAdapter needs a reference type. Values
     * are unboxed into the int field on read and boxed again on write.
     */
    private final TypeAdapter<Integer> distanceAdapter;
    private String defaultEnjoyUrl = null;
    private String defaultUrl = null;
    private String defaultName = null;
    private String defaultDesc = null;
    private String defaultCategory = null;
    private String defaultRankNumber = null;
    private String defaultArea = null;
    /**
     * As a primitive, distance cannot be null, so its fallback is 0 rather than null. A payload
     * without "distance", or with "distance": null, gives distance 0 unless setDefaultDistance
     * changed it.
     */
    private int defaultDistance = 0;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.categoryAdapter = gson.getAdapter(String.class);
      this.rankNumberAdapter = gson.getAdapter(String.class);
      this.areaAdapter = gson.getAdapter(String.class);
      this.distanceAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultRankNumber(String defaultRankNumber) {
      this.defaultRankNumber = defaultRankNumber;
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

    @Override
    public void write(JsonWriter jsonWriter, RankList.Restaurant object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("rank_number");
      rankNumberAdapter.write(jsonWriter, object.rankNumber());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.name("distance");
      // The int from distance() is autoboxed for the Integer adapter, so this key is never written
      // as JSON null.
      distanceAdapter.write(jsonWriter, object.distance());
      jsonWriter.endObject();
    }

    @Override
    public RankList.Restaurant read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null Restaurant after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String url = defaultUrl;
      String name = defaultName;
      String desc = defaultDesc;
      String category = defaultCategory;
      String rankNumber = defaultRankNumber;
      String area = defaultArea;
      // The int local is seeded from defaultDistance. For example, after setDefaultDistance(500),
      // input without "distance" yields 500.
      int distance = defaultDistance;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null-valued keys here also stops a JSON null from being unboxed into distance,
        // which would throw a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // JSON keys use snake_case ("enjoy_url", "rank_number") while the locals use camelCase. A
        // repeated key keeps its last value, and any other key's value is skipped.
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "category": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "rank_number": {
            rankNumber = rankNumberAdapter.read(jsonReader);
            break;
          }
          case "area": {
            area = areaAdapter.read(jsonReader);
            break;
          }
          case "distance": {
            // The Integer from the delegate is unboxed into the int local. The null check above
            // guarantees this value comes from a non-null token.
            distance = distanceAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList_Restaurant(enjoyUrl, url, name, desc, category, rankNumber, area, distance);
    }
  }
}
