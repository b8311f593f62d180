/*
 * Converts a ProductExpressRateStyleModel to and from a JSON object with the keys id,
 * compatibility_policy, index and data, where data holds the rate payload. The nested
 * GsonTypeAdapter gets a delegate from Gson for each field and combines their output into one
 * object. write emits the keys in a fixed order; read accepts them in any order and falls back to
 * per-adapter defaults, which the chained setters can change before parsing. read then passes the
 * collected values to the constructor, which forwards them to the parent class.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only read in this code creates instances; the constructor just forwards moduleId, policy, index
 * and payload to the parent class in that order.
 */
final class AutoValue_ProductExpressRateStyleModel extends $AutoValue_ProductExpressRateStyleModel {

  AutoValue_ProductExpressRateStyleModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final ProductExpressRateStyleModel.ExpressRateData expressRateData) {
    super(moduleId, compatibilityPolicy, index, expressRateData);
  }

  /**
   * The delegate adapters are fixed when the adapter is built; the four default fields are mutable
   * and are read again at the start of every read call.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressRateStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductExpressRateStyleModel.ExpressRateData> expressRateDataAdapter;
    /**
     * Fallback values for absent or null keys: 0 for the int fields and null for the policy and
     * the payload.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private ProductExpressRateStyleModel.ExpressRateData defaultExpressRateData = null;

    public GsonTypeAdapter(Gson gson) {
      // The same Integer adapter type serves both moduleId and index; Java unboxes its result when
      // read stores it in an int.
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.expressRateDataAdapter = gson.getAdapter(ProductExpressRateStyleModel.ExpressRateData.class);
    }

    /**
     * Returns this for chaining; because the defaults live on the adapter, changing one affects
     * every later read made through this instance.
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

    public GsonTypeAdapter setDefaultExpressRateData(ProductExpressRateStyleModel.ExpressRateData defaultExpressRateData) {
      this.defaultExpressRateData = defaultExpressRateData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductExpressRateStyleModel object) throws IOException {
      // A null model is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The Java name moduleId maps to the JSON key id, and expressRateData maps to data; these
      // strings must match the case labels in read.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      expressRateDataAdapter.write(jsonWriter, object.expressRateData());
      jsonWriter.endObject();
    }

    @Override
    public ProductExpressRateStyleModel read(JsonReader jsonReader) throws IOException {
      // nextNull consumes the null token so the caller's reader moves past it before null is
      // returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from the current default, so {"id":7} alone gives moduleId 7, index 0,
      // null policy and null data.
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      ProductExpressRateStyleModel.ExpressRateData expressRateData = this.defaultExpressRateData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is treated like a missing key, and the default stays; for id and
        // index this also prevents unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is by exact key string, case included; a repeated key overwrites the earlier
        // value.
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
            expressRateData = expressRateDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys not handled above are skipped with their whole value, so extra fields do not
            // break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // The object must be closed after the loop so the reader leaves it fully consumed.
      jsonReader.endObject();
      return new AutoValue_ProductExpressRateStyleModel(moduleId, compatibilityPolicy, index, expressRateData);
    }
  }
}
