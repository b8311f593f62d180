/*
 * Builds ExpressProductCategory.FilterItem values and converts them to and from JSON with the keys
 * "alias" (for the type field), "id", "name" and "trace_meta". The id field is a primitive long,
 * so the adapter goes through Gson's Long adapter, boxing on write and unboxing on read. On read,
 * missing or null keys keep the defaults: null for the strings and 0 for id.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExpressProductCategory_FilterItem extends $AutoValue_ExpressProductCategory_FilterItem {

  AutoValue_ExpressProductCategory_FilterItem(
      String type,
      long id,
      String name,
      String traceMeta) {
    super(type, id, name, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExpressProductCategory.FilterItem> {

    private final TypeAdapter<String> typeAdapter;
    /**
     * A TypeAdapter needs a reference type, so the long id goes through a Long adapter.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultType = null;
    /**
     * A missing or null "id" leaves the item with id 0. After reading, an explicit 0 cannot be
     * told apart from an absent id.
     */
    private long defaultId = 0L;
    private String defaultName = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      
      typeAdapter = gson.getAdapter(String.class);
      idAdapter = gson.getAdapter(Long.class);
      nameAdapter = gson.getAdapter(String.class);
      traceMetaAdapter = gson.getAdapter(String.class);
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
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExpressProductCategory.FilterItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alias");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("id");
      // object.id() is autoboxed to a Long here before the adapter writes it.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpressProductCategory.FilterItem read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = defaultType;
      // Example: with the default settings, {"alias": "brand", "id": 12} gives type "brand", id
      // 12, and null name and traceMeta.
      long id = defaultId;
      String name = defaultName;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check also guards the "id" case below. A JSON null is consumed here, so
        // idAdapter.read is reached only when the JSON value is not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "alias": {
            type = typeAdapter.read(jsonReader);
            break;
          }
            case "id": {
            id = idAdapter.read(jsonReader);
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
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExpressProductCategory_FilterItem(type, id, name, traceMeta);
    }
  }
}
