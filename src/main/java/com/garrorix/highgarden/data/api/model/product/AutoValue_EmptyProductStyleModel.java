/*
 * Converts EmptyProductStyleModel to and from JSON objects with the keys "id",
 * "compatibility_policy" and "index", through the nested Gson adapter. The adapter's constructor
 * fetches one delegate adapter per field from the given Gson instance. write emits every field in
 * a fixed order. read starts each field from the adapter's configurable default and replaces it
 * with any non-null value the JSON carries. The default setters change state that every later read
 * sees, so they belong before the adapter is first used.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A class implemented by AutoValue.
 */
final class AutoValue_EmptyProductStyleModel extends $AutoValue_EmptyProductStyleModel {
  AutoValue_EmptyProductStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index) {
    super(moduleId, compatibilityPolicy, index);
  }

  /**
   * A TypeAdapter for {@link EmptyProductStyleModel} that can be used with Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EmptyProductStyleModel> {
    /**
     * Both integer fields go through Integer adapters, and read unboxes their results into int;
     * that unboxing never meets a null because JSON nulls are skipped before any delegate is
     * called.
     */
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    /**
     * Defaults fill fields that are absent or null in the JSON; with these initial values a bare
     * {} reads back as id 0, index 0 and a null policy.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so the setters can be chained right after construction.
     */
    public GsonTypeAdapter setDefaultModuleId(int defaultModuleId) {
      this.defaultModuleId = defaultModuleId;
      return this;
    }

    public GsonTypeAdapter setDefaultCompatibilityPolicy(ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy) {
      this.defaultCompatibilityPolicy = defaultCompatibilityPolicy;
      return this;
    }

    public GsonTypeAdapter setDefaultIndex(int defaultIndex) {
      this.defaultIndex = defaultIndex;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmptyProductStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is "id" though the accessor is moduleId; read matches the same key.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.endObject();
    }

    @Override
    public EmptyProductStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      // Keys may come in any order; a key that appears twice keeps the value read last.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves the default in place rather than storing null, e.g. {"index": null}
        // reads index as the default 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            moduleId = moduleIdAdapter.read(jsonReader);
            break;
          }
          case "compatibility_policy": {
            compatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          }
          case "index": {
            index = indexAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue so the reader is positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmptyProductStyleModel(moduleId, compatibilityPolicy, index);
    }
  }
}
