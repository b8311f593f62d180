/*
 * Holds one sort option of a restaurant condition: id, alias, name and traceMeta, which map to the
 * JSON keys id, alias, name and trace_meta through a Gson TypeAdapter. The constructor fetches a
 * boxed Long adapter for the id and String adapters for the rest. read starts each local from its
 * configurable default, 0 for id and null for the strings, replaces it when its key holds a
 * non-null value, and builds the immutable Sort after the object closes.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantConditionBasic_Sort extends $AutoValue_RestaurantConditionBasic_Sort {

  AutoValue_RestaurantConditionBasic_Sort(
      long id,
      String alias,
      String name,
      String traceMeta) {
    super(id, alias, name, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantConditionBasic.Sort> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> aliasAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * A missing id decodes as 0, the same as an explicit 0 in the JSON.
     */
    private long defaultId = 0L;
    private String defaultAlias = null;
    private String defaultName = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      // The id adapter is boxed; its result is unboxed into the long local during read.
      this.idAdapter = gson.getAdapter(Long.class);
      this.aliasAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultValue) {
      this.defaultId = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultAlias(String defaultValue) {
      this.defaultAlias = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultValue) {
      this.defaultName = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultValue) {
      this.defaultTraceMeta = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantConditionBasic.Sort object) throws IOException {
      // A null model writes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive long is autoboxed to Long before being written.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("alias");
      aliasAdapter.write(jsonWriter, object.alias());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RestaurantConditionBasic.Sort read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String alias = defaultAlias;
      String name = defaultName;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Needed for id: Gson's Long adapter returns null for a JSON null, and unboxing that into
        // the long local would throw NullPointerException. For the string fields it keeps the
        // earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // Gson's Long adapter accepts a JSON number or a numeric string such as "12", but
            // throws JsonSyntaxException for a fraction such as 1.5.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "alias": {
            // With {"alias":"a","alias":"b"} the later value "b" is kept.
            alias = aliasAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than the four known ones are skipped whole, including nested objects and
            // arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantConditionBasic_Sort(
          id,
          alias,
          name,
          traceMeta);
    }

  }

}
