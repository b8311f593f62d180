/*
 * Converts a RankList to and from a JSON object whose keys are "style", "basic" and
 * "restaurant_list". The GsonTypeAdapter fetches one delegate adapter per field from the Gson
 * instance when it is built, and keeps a default value per field that the optional chained setters
 * can change. read seeds each field with its default and lets each recognised key overwrite it. It
 * then builds an AutoValue_RankList from the result. write emits the three keys in a fixed order,
 * whatever order they had on input.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Concrete RankList that read constructs; the constructor hands rankType, basic and restaurants
 * unchanged to $AutoValue_RankList.
 */
final class AutoValue_RankList extends $AutoValue_RankList {

  AutoValue_RankList(
      RankListType rankType,
      RankList.RankListBasic basic,
      List<RankList.Restaurant> restaurants) {
    super(rankType, basic, restaurants);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList> {
    private final TypeAdapter<RankListType> rankTypeAdapter;
    private final TypeAdapter<RankList.RankListBasic> basicAdapter;
    private final TypeAdapter<List<RankList.Restaurant>> restaurantsAdapter;
    /**
     * Per-adapter defaults are read on each call to read, so a setter changes only reads that
     * start after it.
     */
    private RankListType defaultRankType = null;
    private RankList.RankListBasic defaultBasic = null;
    /**
     * This default is an empty list rather than null, so a missing "restaurant_list" key, or one
     * set to JSON null, yields an empty list.
     */
    private List<RankList.Restaurant> defaultRestaurants = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.rankTypeAdapter = gson.getAdapter(RankListType.class);
      this.basicAdapter = gson.getAdapter(RankList.RankListBasic.class);
      // A plain class literal cannot carry the element type, so the List<RankList.Restaurant>
      // adapter is looked up through a parameterized TypeToken and cast back.
      this.restaurantsAdapter = (TypeAdapter<List<RankList.Restaurant>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RankList.Restaurant.class));
    }

    public GsonTypeAdapter setDefaultRankType(RankListType defaultRankType) {
      this.defaultRankType = defaultRankType;
      return this;
    }

    public GsonTypeAdapter setDefaultBasic(RankList.RankListBasic defaultBasic) {
      this.defaultBasic = defaultBasic;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurants(List<RankList.Restaurant> defaultRestaurants) {
      this.defaultRestaurants = defaultRestaurants;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RankList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The Java property rankType travels under the JSON key "style".
      jsonWriter.name("style");
      rankTypeAdapter.write(jsonWriter, object.rankType());
      jsonWriter.name("basic");
      basicAdapter.write(jsonWriter, object.basic());
      jsonWriter.name("restaurant_list");
      restaurantsAdapter.write(jsonWriter, object.restaurants());
      jsonWriter.endObject();
    }

    @Override
    public RankList read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null RankList, so the reader is left
      // positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      com.garrorix.highgarden.data.api.model.rank.RankListType rankType = defaultRankType;
      RankList.RankListBasic basic = defaultBasic;
      List<RankList.Restaurant> restaurants = defaultRestaurants;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so the field keeps its default
        // instead of becoming null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order; if one repeats, the last value wins, and unknown keys are
        // skipped with their whole value.
        switch (_name) {
          case "style": {
            rankType = rankTypeAdapter.read(jsonReader);
            break;
          }
          case "basic": {
            basic = basicAdapter.read(jsonReader);
            break;
          }
          case "restaurant_list": {
            restaurants = restaurantsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList(rankType, basic, restaurants);
    }
  }
}
