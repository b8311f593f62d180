/*
 * Converts a search result page between JSON and its immutable value form. The page holds a
 * restaurant list, a type, a title and a search condition. The value class forwards these four
 * fields to its parent. The adapter builds its delegates from Gson once and then handles each key
 * in either direction, passing the condition to the RestaurantSearchCondition adapter. Defaults,
 * set through chained setters, fill any key that is missing or null. On output, the condition
 * field is written under the key condition, not under the name of its accessor.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.lib.api.model.restaurant.SmallRestaurant;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantSearchList extends $AutoValue_RestaurantSearchList {

  AutoValue_RestaurantSearchList(
      List<SmallRestaurant> list,
      String type,
      String title,
      RestaurantSearchCondition searchCondition) {
    super(list, type, title, searchCondition);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantSearchList> {
    private final TypeAdapter<List<SmallRestaurant>> listAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<RestaurantSearchCondition> searchConditionAdapter;
    /**
     * All four defaults start as null, so a response missing a key yields a null field unless a
     * setter supplied a value first.
     */
    private List<SmallRestaurant> defaultList = null;
    private String defaultType = null;
    private String defaultTitle = null;
    private RestaurantSearchCondition defaultSearchCondition = null;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken keeps the SmallRestaurant element type, so each list entry is
      // parsed by Gson's adapter for that type instead of being read as a generic map.
      this.listAdapter = gson.getAdapter(new TypeToken<List<SmallRestaurant>>() {});
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      // This is looked up from Gson, so it uses whatever adapter Gson resolves for
      // RestaurantSearchCondition.
      this.searchConditionAdapter = gson.getAdapter(RestaurantSearchCondition.class);
    }

    public GsonTypeAdapter setDefaultList(List<SmallRestaurant> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultSearchCondition(RestaurantSearchCondition defaultSearchCondition) {
      this.defaultSearchCondition = defaultSearchCondition;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantSearchList object) throws IOException {
      // A null page is written as JSON null and read back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // The JSON key is condition while the accessor is searchCondition. The case label in read
      // uses the same key, so the two must change together.
      jsonWriter.name("condition");
      searchConditionAdapter.write(jsonWriter, object.searchCondition());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantSearchList read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed, and read returns null without building a page.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SmallRestaurant> list__ = defaultList;
      String type__ = defaultType;
      String title__ = defaultTitle;
      RestaurantSearchCondition searchCondition__ = defaultSearchCondition;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and skipped, and the field keeps its default. For
        // example, {"title":null} leaves the default title in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key replaces the earlier value, so the last occurrence wins.
        switch (_name) {
          case "list": {
            list__ = listAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type__ = typeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title__ = titleAdapter.read(jsonReader);
            break;
          }
          case "condition": {
            searchCondition__ = searchConditionAdapter.read(jsonReader);
            break;
          }
          // Keys other than the four known ones are skipped with their full value, including
          // nested structures.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantSearchList(
          list__,
          type__,
          title__,
          searchCondition__);
    }
  }
}
