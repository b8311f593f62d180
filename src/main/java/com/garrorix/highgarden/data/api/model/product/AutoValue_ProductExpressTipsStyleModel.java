/*
 * Converts a ProductExpressTipsStyleModel to and from a JSON object with the keys id,
 * compatibility_policy, index and data, where data holds a TipsData. The nested GsonTypeAdapter
 * obtains one delegate adapter per field from Gson. write outputs the keys in a fixed order. read
 * collects them in any order on top of per-adapter defaults, which the chained setters can change,
 * then constructs the model, which forwards its values to the parent class.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Instantiated only by read here; the constructor forwards moduleId, policy, index and tips data
 * to the parent class.
 */
final class AutoValue_ProductExpressTipsStyleModel extends $AutoValue_ProductExpressTipsStyleModel {

  AutoValue_ProductExpressTipsStyleModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final TipsData tipsData) {
    super(moduleId, compatibilityPolicy, index, tipsData);
  }

  /**
   * The delegates are final once built; the defaults are mutable and are applied at the start of
   * each read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressTipsStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<TipsData> tipsDataAdapter;
    /**
     * 0 for the ints and null for the policy and tips data unless a setter changes them.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private TipsData defaultTipsData = null;

    public GsonTypeAdapter(Gson gson) {
      // One Integer adapter instance per int field; the values are unboxed into int when read
      // assigns them.
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.tipsDataAdapter = gson.getAdapter(TipsData.class);
    }

    /**
     * Returns this for chaining; the change applies to all later reads through this adapter
     * instance.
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

    public GsonTypeAdapter setDefaultTipsData(TipsData defaultTipsData) {
      this.defaultTipsData = defaultTipsData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductExpressTipsStyleModel object) throws IOException {
      // A null model becomes JSON null, the same form that read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // moduleId is stored under id and the tips payload under data, and read's case labels must
      // use the same strings.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      tipsDataAdapter.write(jsonWriter, object.tipsData());
      jsonWriter.endObject();
    }

    @Override
    public ProductExpressTipsStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults fill any key the JSON lacks; e.g. {"data":{…}} alone yields moduleId 0, null
      // policy and index 0.
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      TipsData tipsData = this.defaultTipsData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so the default stays and null is never unboxed
        // into an int field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Order of keys does not matter; a duplicated key keeps its last value.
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
            tipsData = tipsDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their entire value.
            jsonReader.skipValue();
          }
        }
      }
      // Ends the object so the reader is left just after it.
      jsonReader.endObject();
      return new AutoValue_ProductExpressTipsStyleModel(moduleId, compatibilityPolicy, index, tipsData);
    }
  }
}
