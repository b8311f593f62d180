/*
 * Converts a ProductExpressLightSpotStyleModel to and from a JSON object with the keys id,
 * compatibility_policy, index and data, using the nested GsonTypeAdapter. When the adapter is
 * built, it looks up one Gson delegate adapter per field. write always emits the four keys in a
 * fixed order, while read accepts them in any order and starts each field from a configurable
 * default. The defaults are mutable state on the adapter, changed by chained setters, so any setup
 * must happen before read runs. read is the only code here that calls the constructor, which hands
 * the parsed values to the parent class.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value type that passes its four fields to the parent constructor unchanged; in this
 * code it is only instantiated at the end of read.
 */
final class AutoValue_ProductExpressLightSpotStyleModel extends $AutoValue_ProductExpressLightSpotStyleModel {

  AutoValue_ProductExpressLightSpotStyleModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData) {
    super(moduleId, compatibilityPolicy, index, expressLightSpotData);
  }

  /**
   * Each field has a delegate adapter, fixed once the constructor has run, and a default value
   * that the setters can change at any time.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressLightSpotStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductExpressLightSpotStyleModel.ExpressLightSpotData> expressLightSpotDataAdapter;
    /**
     * read uses these values when a key is absent or its value is null; the int fields start at 0
     * and the object fields start at null.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private ProductExpressLightSpotStyleModel.ExpressLightSpotData defaultExpressLightSpotData = null;

    public GsonTypeAdapter(Gson gson) {
      // Both int fields share Gson's Integer adapter, so values are boxed on write and unboxed
      // when read assigns them to int locals.
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.expressLightSpotDataAdapter = gson.getAdapter(ProductExpressLightSpotStyleModel.ExpressLightSpotData.class);
    }

    /**
     * Every setter returns this so the calls can chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultModuleId(5).setDefaultIndex(1); a new default only affects
     * later read calls.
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

    public GsonTypeAdapter setDefaultExpressLightSpotData(ProductExpressLightSpotStyleModel.ExpressLightSpotData defaultExpressLightSpotData) {
      this.defaultExpressLightSpotData = defaultExpressLightSpotData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductExpressLightSpotStyleModel object) throws IOException {
      // A null model is written as a JSON null, not as an empty object, which matches the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The Java field moduleId is written under the key id and the payload under data; read
      // matches these exact strings, so renaming a key here without changing read breaks round
      // trips.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      expressLightSpotDataAdapter.write(jsonWriter, object.expressLightSpotData());
      jsonWriter.endObject();
    }

    @Override
    public ProductExpressLightSpotStyleModel read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null model, and nextNull consumes the token so the reader moves past
      // the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts from its default, so a missing key keeps that value; e.g. {"index":3}
      // with no defaults set gives moduleId 0, null policy, index 3 and null data.
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData = this.defaultExpressLightSpotData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so the current value stays; this also keeps a
        // null Integer from being unboxed, and {"id":null} yields the default id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys can come in any order; if a key repeats, the later value overwrites the earlier
        // one.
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
          case "data": {
            expressLightSpotData = expressLightSpotDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key's value is skipped whole, nested objects and arrays included, so
            // extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object after the loop leaves the reader just past this object, which a caller
      // parsing an enclosing structure needs.
      jsonReader.endObject();
      return new AutoValue_ProductExpressLightSpotStyleModel(moduleId, compatibilityPolicy, index, expressLightSpotData);
    }
  }
}
