/*
 * Converts a ProductExpressRecommendStyleModel to and from a JSON object with the keys id,
 * compatibility_policy, index and data, where data holds a SimpleProductData. The nested
 * GsonTypeAdapter delegates each field to an adapter obtained from Gson and writes the keys in a
 * fixed order. read reads the keys in any order, starting each from a default that the chained
 * setters can change, then builds the model through the constructor, which forwards everything to
 * the parent class.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Created only by read in this code; the constructor passes its four arguments straight to the
 * parent class.
 */
final class AutoValue_ProductExpressRecommendStyleModel extends $AutoValue_ProductExpressRecommendStyleModel {

  AutoValue_ProductExpressRecommendStyleModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final SimpleProductData simpleProductData) {
    super(moduleId, compatibilityPolicy, index, simpleProductData);
  }

  /**
   * The delegate adapters are set once in the constructor; the default fields are mutable shared
   * state that every read call starts from.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressRecommendStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<SimpleProductData> simpleProductDataAdapter;
    /**
     * Defaults for absent or null keys: 0 for both ints and null for the policy and the product
     * data.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private SimpleProductData defaultSimpleProductData = null;

    public GsonTypeAdapter(Gson gson) {
      // Gson's Integer adapter handles both moduleId and index; results are unboxed into the int
      // locals in read.
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.simpleProductDataAdapter = gson.getAdapter(SimpleProductData.class);
    }

    /**
     * Returns this so default setters chain; set defaults before the adapter is used for parsing,
     * because they are read at the start of each read call.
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

    public GsonTypeAdapter setDefaultSimpleProductData(SimpleProductData defaultSimpleProductData) {
      this.defaultSimpleProductData = defaultSimpleProductData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductExpressRecommendStyleModel object) throws IOException {
      // Writes JSON null for a null model, and read reverses this.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key id carries moduleId and data carries the product data; read relies on these
      // same literals.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      simpleProductDataAdapter.write(jsonWriter, object.simpleProductData());
      jsonWriter.endObject();
    }

    @Override
    public ProductExpressRecommendStyleModel read(JsonReader jsonReader) throws IOException {
      // After nextNull consumes the null token, null is returned and the reader sits past the
      // value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      // Missing keys keep these starting values; e.g. {"compatibility_policy":…,"index":2} yields
      // moduleId 0, index 2 and null product data.
      SimpleProductData simpleProductData = this.defaultSimpleProductData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped and leave the current value, which also avoids unboxing a null
        // into moduleId or index.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch matches exact key strings; if a key appears twice, the second value replaces
        // the first.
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
            simpleProductData = simpleProductDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys have their whole value skipped, so nested content does not upset
            // the loop.
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object so the reader is positioned after it for any enclosing parse.
      jsonReader.endObject();
      return new AutoValue_ProductExpressRecommendStyleModel(moduleId, compatibilityPolicy, index, simpleProductData);
    }
  }
}
