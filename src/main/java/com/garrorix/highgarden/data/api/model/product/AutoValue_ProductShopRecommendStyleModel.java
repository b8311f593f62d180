/*
 * Converts a recommendation-style product module to and from a JSON object with the keys "id",
 * "compatibility_policy", "index" and "data", where "data" is read and written as
 * SimpleProductData. GsonTypeAdapter looks up its four delegate adapters once, in its constructor,
 * and reuses them for every write and read. Values set through its setters before a read decide
 * what fields become when their key is missing or null.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductShopRecommendStyleModel extends $AutoValue_ProductShopRecommendStyleModel {
  AutoValue_ProductShopRecommendStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      SimpleProductData simpleProductData) {
    // Hands the values to the superclass in the same order that read passes its parsed locals.
    super(moduleId, compatibilityPolicy, index, simpleProductData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopRecommendStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<SimpleProductData> simpleProductDataAdapter;
    /**
     * These defaults fill any field whose key is absent or null when read. The ints start at 0 and
     * the references at null, so an empty object {} reads as moduleId 0, index 0 and null for the
     * other two fields unless the setters change them.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private SimpleProductData defaultSimpleProductData = null;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.simpleProductDataAdapter = gson.getAdapter(SimpleProductData.class);
    }

    /**
     * Setters return this for chaining. They affect only later read calls, never write.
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
    public void write(JsonWriter jsonWriter, ProductShopRecommendStyleModel object) throws IOException {
      // A null model becomes JSON null, and its fields are not visited.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The model's moduleId is emitted under the key "id", and simpleProductData is emitted under
      // "data". The names read matches are the same ones.
      jsonWriter.beginObject();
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
    public ProductShopRecommendStyleModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null model, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = defaultCompatibilityPolicy;
      int index = defaultIndex;
      SimpleProductData simpleProductData = defaultSimpleProductData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored, which keeps the default in place. This also means
        // a field written as null comes back as the configured default on a round trip, rather
        // than as null.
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
          case "data": {
            simpleProductData = simpleProductDataAdapter.read(jsonReader);
            break;
          }
          // Keys other than the four known ones have their value skipped whole. If a known key
          // appears twice, the later value overwrites the earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // endObject above must run before this point, or the reader stays inside the object and the
      // caller's next read is out of step.
      return new AutoValue_ProductShopRecommendStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          simpleProductData);
    }
  }
}
