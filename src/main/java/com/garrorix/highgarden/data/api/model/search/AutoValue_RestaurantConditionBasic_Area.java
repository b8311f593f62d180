/*
 * Holds one area option of a restaurant condition: id, name, sum and traceMeta, which map to the
 * JSON keys id, name, sum and trace_meta through a Gson TypeAdapter. The constructor fetches boxed
 * Long and Integer adapters for the primitive fields and String adapters for the rest. read starts
 * from configurable defaults, 0 for the numbers and null for the strings, and replaces each one
 * whose key holds a non-null value.
 */
package com.garrorix.highgarden.data.api.model.search;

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
      int sum,
      String traceMeta) {
    super(id, name, sum, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantConditionBasic.Area> {

    /**
     * The numeric adapters are boxed; read unboxes their results into the long and int locals.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> sumAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * A missing id or sum decodes as 0, which cannot be told apart from an explicit 0.
     */
    private long defaultId = 0L;
    private String defaultName = null;
    private int defaultSum = 0;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.sumAdapter = gson.getAdapter(Integer.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultValue) {
      this.defaultId = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultValue) {
      this.defaultName = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultSum(int defaultValue) {
      this.defaultSum = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultValue) {
      this.defaultTraceMeta = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantConditionBasic.Area object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive long is autoboxed to Long for the adapter, as is sum below.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("sum");
      sumAdapter.write(jsonWriter, object.sum());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RestaurantConditionBasic.Area read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String name = defaultName;
      int sum = defaultSum;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check keeps id and sum working: Gson's Long and Integer adapters return null for a
        // JSON null, and unboxing that into the primitive locals would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // For {"id":12,"sum":null,"name":"X"} the result is id 12, sum 0 (the default), name
            // "X" and traceMeta null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "sum": {
            // Gson's Integer adapter throws JsonSyntaxException for a number that does not fit an
            // int or has a fraction, such as 3000000000 or 1.5.
            sum = sumAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than the four known ones are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantConditionBasic_Area(
          id,
          name,
          sum,
          traceMeta);
    }

  }

}
