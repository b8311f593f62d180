/*
 * Converts RestaurantSearchCondition values, a sort list and an area list, to and from JSON
 * objects with Gson's streaming API. The nested GsonTypeAdapter fetches one list adapter per
 * property from the Gson instance when it is built. write then emits both properties by name, and
 * read builds a concrete instance from whatever keys it finds. Defaults set through the chained
 * setters apply to every later read on that adapter instance, so set them before the adapter is
 * used.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantSearchCondition extends $AutoValue_RestaurantSearchCondition {
  AutoValue_RestaurantSearchCondition(
      List<RestaurantConditionBasic.Sort> sort,
      List<RestaurantConditionBasic.Area> area) {
    super(sort, area);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantSearchCondition> {
    private final TypeAdapter<List<RestaurantConditionBasic.Sort>> sortAdapter;
    private final TypeAdapter<List<RestaurantConditionBasic.Area>> areaAdapter;
    /**
     * Start values for read. A key that is absent or explicitly null in the input leaves the
     * property at this value, which is null unless a setter changed it.
     */
    private List<RestaurantConditionBasic.Sort> defaultSort = null;
    private List<RestaurantConditionBasic.Area> defaultArea = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // getParameterized returns an untyped token, hence the unchecked cast. Resolving the element
      // types here means read and write never look adapters up again.
      this.sortAdapter = (TypeAdapter<List<RestaurantConditionBasic.Sort>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RestaurantConditionBasic.Sort.class));
      this.areaAdapter = (TypeAdapter<List<RestaurantConditionBasic.Area>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RestaurantConditionBasic.Area.class));
    }

    public GsonTypeAdapter setDefaultSort(List<RestaurantConditionBasic.Sort> defaultSort) {
      this.defaultSort = defaultSort;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(List<RestaurantConditionBasic.Area> defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantSearchCondition object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sort");
      sortAdapter.write(jsonWriter, object.sort());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantSearchCondition read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null, not an instance with default lists.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RestaurantConditionBasic.Sort> sort = this.defaultSort;
      List<RestaurantConditionBasic.Area> area = this.defaultArea;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"sort": null} keeps defaultSort instead of
        // overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sort": {
            sort = sortAdapter.read(jsonReader);
            break;
          }
          case "area": {
            area = areaAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested arrays or objects. If a key repeats,
          // its last non-null value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantSearchCondition(
          sort,
          area);
    }
  }
}
