/*
 * Converts one sort option between JSON and its immutable value form, using an object with the
 * keys id, alias and name. The value class forwards its fields to its parent, and the nested
 * adapter handles both directions. The adapter takes its Long and String delegates from the given
 * Gson instance when it is built. Optional defaults, set through chained setters, fill any key
 * that is absent or null. Writing always emits all three keys in a fixed order, while reading
 * accepts the keys in any order.
 */
package com.garrorix.highgarden.lib.api.model.search;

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
      String name) {
    super(id, alias, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantConditionBasic.Sort> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> aliasAdapter;
    private final TypeAdapter<String> nameAdapter;
    /**
     * These are the fallback values for each read. Without a setter call, a missing id reads as 0
     * and a missing alias or name reads as null.
     */
    private long defaultId = 0L;
    private String defaultAlias = null;
    private String defaultName = null;

    /**
     * Alias and name each get their own String delegate, although both are requested for the same
     * type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.aliasAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultAlias(String defaultAlias) {
      this.defaultAlias = defaultAlias;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantConditionBasic.Sort object) throws IOException {
      // A null sort option is written as JSON null, so that read can return null for it again.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("alias");
      aliasAdapter.write(jsonWriter, object.alias());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantConditionBasic.Sort read(JsonReader jsonReader) throws IOException {
      // A JSON null where an object is expected is consumed, and read returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id__ = defaultId;
      String alias__ = defaultAlias;
      String name__ = defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is skipped and the field keeps its default. For example,
        // {"id":4,"alias":null} gives id 4 with the default alias.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each recognised key updates its local variable, and a key that appears twice keeps its
        // last value.
        switch (_name) {
          case "id": {
            id__ = idAdapter.read(jsonReader);
            break;
          }
          case "alias": {
            alias__ = aliasAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name__ = nameAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped along with their entire value, so the reader stays
          // aligned on the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantConditionBasic_Sort(
          id__,
          alias__,
          name__);
    }
  }
}
