/*
 * Converts a tips-style product module to and from a JSON object with the keys "id",
 * "compatibility_policy", "index" and "data", where "data" is read and written as TipsData.
 * GsonTypeAdapter resolves one delegate adapter per field when it is constructed. Its write method
 * names each field in a fixed order, and its read method starts from per-field defaults and
 * overwrites them with each non-null value it finds.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductShopTipsStyleModel extends $AutoValue_ProductShopTipsStyleModel {
  AutoValue_ProductShopTipsStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      TipsData tipsData) {
    // Forwards the four values, in declaration order, to the superclass.
    super(moduleId, compatibilityPolicy, index, tipsData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopTipsStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<TipsData> tipsDataAdapter;
    /**
     * These fields hold read-time fallbacks for absent or null keys, and write ignores them. The
     * ints start at 0 and the references at null.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private TipsData defaultTipsData = null;

    public GsonTypeAdapter(Gson gson) {
      // The "id" and "index" fields both use the Integer adapter, so a non-numeric value under
      // either key makes that delegate's read fail instead of being skipped.
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.tipsDataAdapter = gson.getAdapter(TipsData.class);
    }

    /**
     * The setters are chainable and must be called before read for their value to be used.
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
    public void write(JsonWriter jsonWriter, ProductShopTipsStyleModel object) throws IOException {
      // A null model is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // moduleId is written under "id" and tipsData under "data". These are the same names read
      // looks for.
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
    public ProductShopTipsStyleModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null model without opening an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = defaultCompatibilityPolicy;
      int index = defaultIndex;
      TipsData tipsData = defaultTipsData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null value is consumed so the reader moves past it, and the local keeps its default.
        // For example, {"data":null,"index":2} gives tipsData equal to defaultTipsData and index
        // 2.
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
            tipsData = tipsDataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their entire value. A duplicate known key leaves
          // its last value in place.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in the same order the constructor declares them.
      return new AutoValue_ProductShopTipsStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          tipsData);
    }
  }
}
