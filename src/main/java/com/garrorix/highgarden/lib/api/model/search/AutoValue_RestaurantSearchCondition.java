/*
 * Reads and writes a search condition as a JSON object with two list keys, sort and area. The
 * value class forwards both lists to its parent. The adapter resolves list adapters from Gson at
 * construction time and then delegates each element to whatever adapter Gson holds for that
 * element type. Defaults can be set through chained setters and fill keys that are absent or null.
 */
package com.garrorix.highgarden.lib.api.model.search;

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
      List<Sort> sort,
      List<Area> area) {
    super(sort, area);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantSearchCondition> {
    private final TypeAdapter<List<Sort>> sortAdapter;
    private final TypeAdapter<List<Area>> areaAdapter;
    /**
     * Both defaults start as null, so a condition without a sort or area key ends up with a null
     * list, not an empty one.
     */
    private List<Sort> defaultSort = null;
    private List<Area> defaultArea = null;

    public GsonTypeAdapter(Gson gson) {
      // Each anonymous TypeToken subclass keeps the full List element type at runtime, so Gson
      // returns an adapter for a list of Sort or Area instead of a raw list.
      this.sortAdapter = gson.getAdapter(new TypeToken<List<Sort>>() {});
      this.areaAdapter = gson.getAdapter(new TypeToken<List<Area>>() {});
    }

    public GsonTypeAdapter setDefaultSort(List<Sort> defaultSort) {
      this.defaultSort = defaultSort;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(List<Area> defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantSearchCondition object) throws IOException {
      // A null condition is written as JSON null, which mirrors how read handles a top-level null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sort");
      // Both keys are always written, even when a list is null, and the list adapter then decides
      // how that null appears.
      sortAdapter.write(jsonWriter, object.sort());
      jsonWriter.name("area");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantSearchCondition read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Sort> sort__ = defaultSort;
      List<Area> area__ = defaultArea;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for either list is skipped, so the default list stays in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sort": {
            sort__ = sortAdapter.read(jsonReader);
            break;
          }
          case "area": {
            area__ = areaAdapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped, so a condition object with extra fields still
          // parses.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantSearchCondition(
          sort__,
          area__);
    }
  }
}
