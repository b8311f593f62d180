/*
 * Converts ExpressProductCategory.Condition values to and from JSON objects with the keys alias,
 * id, name and trace_meta, and keeps the Java field type under the JSON key alias. The nested
 * GsonTypeAdapter takes one adapter per field from the Gson instance it is built with, and holds
 * per-field defaults that the chained setters change. read starts each field at its default,
 * overwrites it only for keys that are present with a non-null value, and builds the result
 * through the package-private constructor. write emits the same four keys, so its output can be
 * read back.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExpressProductCategory_Condition extends $AutoValue_ExpressProductCategory_Condition {

  AutoValue_ExpressProductCategory_Condition(
      String type,
      long id,
      String name,
      String traceMeta) {
    super(type, id, name, traceMeta);
  }

  /**
   * TypeAdapter for {@link ExpressProductCategory.Condition}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressProductCategory.Condition> {

    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> traceMetaAdapter;

    /**
     * Defaults are instance state that every later read on this adapter uses, so a setter called
     * after the adapter is in use changes the results of all following reads; id falls back to 0
     * unless setDefaultId is called.
     */
    private String defaultType = null;
    private long defaultId = 0L;
    private String defaultName = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpressProductCategory.Condition object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alias");
      // The type field goes out under the key alias, which is the same key read maps back to type.
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public ExpressProductCategory.Condition read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null instead of an object; any other token that does not open
      // an object makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = this.defaultType;
      long id = this.defaultId;
      String name = this.defaultName;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null is consumed and skipped, so the field keeps its default: with
        // setDefaultName("x"), a Condition whose name is null is written as null and read back as
        // x. This also keeps a null from reaching the unboxing of id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, its last non-null value wins; unknown keys are skipped whole,
        // including any nested objects.
        switch (_name) {
          case "alias": {
            type = this.typeAdapter.read(jsonReader);
            break;
          }

          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = this.traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Three of the four arguments are Strings, so the order type, id, name, traceMeta must match
      // the constructor's parameters; a swap would still compile.
      return new AutoValue_ExpressProductCategory_Condition(type, id, name, traceMeta);
    }
  }

}
