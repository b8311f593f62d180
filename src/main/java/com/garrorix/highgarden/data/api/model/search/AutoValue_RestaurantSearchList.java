/*
 * Converts RestaurantSearchList values (a restaurant list, a type, a title and a search condition)
 * to and from JSON objects. GsonTypeAdapter resolves one adapter per property from the Gson
 * instance in its constructor. The condition adapter also comes from that Gson, so the nested
 * object is handled by whatever adapter Gson holds for RestaurantSearchCondition. Defaults set
 * through the chained setters apply to every read on the same adapter instance.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.io.IOException;
import java.util.Collections;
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
     * Unlike the other defaults, this one starts as the shared immutable empty list. A response
     * with no usable "list" key therefore still yields a non-null list, but callers cannot add to
     * it and every such result holds the same instance.
     */
    private List<SmallRestaurant> defaultList = Collections.emptyList();
    private String defaultType = null;
    private String defaultTitle = null;
    private RestaurantSearchCondition defaultSearchCondition = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.listAdapter = (TypeAdapter<List<SmallRestaurant>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, SmallRestaurant.class));
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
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
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property name is written, null values included, and each is followed by whatever its
      // own adapter writes.
      jsonWriter.beginObject();
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // The property is named searchCondition but travels under the key "condition". read matches
      // the same key, so a value written here reads back into the same property.
      jsonWriter.name("condition");
      searchConditionAdapter.write(jsonWriter, object.searchCondition());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantSearchList read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object returns null rather than a list built from
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default. Example: input {"title":"A","list":null} gives title
      // "A", keeps list at defaultList (empty unless changed), and leaves type and searchCondition
      // null.
      List<SmallRestaurant> list = this.defaultList;
      String type = this.defaultType;
      String title = this.defaultTitle;
      RestaurantSearchCondition searchCondition = this.defaultSearchCondition;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and ignored rather than overriding the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "condition": {
            searchCondition = searchConditionAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with their whole value. A repeated key keeps
          // its last non-null value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantSearchList(
          list,
          type,
          title,
          searchCondition);
    }
  }
}
