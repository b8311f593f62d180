/*
 * Converts one area filter entry between JSON and its immutable value form, using an object with
 * the keys id, name and sum. The value class only passes its three fields to its parent, and the
 * nested adapter does all of the JSON work. The adapter is built once from a Gson instance, which
 * supplies the per-field delegate adapters. Callers may seed defaults through its chained setters
 * before using it. Reading starts each field at its default and overwrites only the keys that are
 * present and not null.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantConditionBasic_Area extends $AutoValue_RestaurantConditionBasic_Area {

  AutoValue_RestaurantConditionBasic_Area(
      long id,
      String name,
      int sum) {
    super(id, name, sum);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantConditionBasic.Area> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> sumAdapter;
    /**
     * These defaults apply to every later read on this adapter instance, and changing them affects
     * all of those reads. A missing or JSON-null key leaves id at 0, name at null and sum at 0
     * unless a setter has changed them.
     */
    private long defaultId = 0L;
    private String defaultName = null;
    private int defaultSum = 0;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.sumAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultSum(int defaultSum) {
      this.defaultSum = defaultSum;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantConditionBasic.Area object) throws IOException {
      // A null area becomes a bare JSON null instead of an object, which matches the null check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("sum");
      sumAdapter.write(jsonWriter, object.sum());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantConditionBasic.Area read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed, so the reader moves past it, and read returns null
      // without opening an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id__ = defaultId;
      String name__ = defaultName;
      int sum__ = defaultSum;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null field value is consumed and skipped, so that field keeps its default. As a
        // result, id__ and sum__ are only assigned values read from non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key is repeated, its later value overwrites the earlier one. For example,
        // {"sum":3,"sum":5} gives a sum of 5.
        switch (_name) {
          case "id": {
            id__ = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name__ = nameAdapter.read(jsonReader);
            break;
          }
          case "sum": {
            sum__ = sumAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, including nested objects and
          // arrays, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantConditionBasic_Area(
          id__,
          name__,
          sum__);
    }
  }
}
