/*
 * Converts promotion-module style values to and from JSON objects keyed id, compatibility_policy,
 * index and data, where data carries the nested promotion payload. The adapter for each property
 * is taken once from the supplied Gson in the constructor and reused on every call. A read seeds
 * four locals from the adapter's defaults, lets each matching non-null key replace its local,
 * ignores other keys, and then constructs one value from the locals.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductPromotionStyleModel extends $AutoValue_ProductPromotionStyleModel {

  /**
   * read() calls this with moduleId, policy, index and data in exactly this order.
   */
  AutoValue_ProductPromotionStyleModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final ProductPromotionStyleModel.ProductPromotionData productPromotionData) {
    super(moduleId, compatibilityPolicy, index, productPromotionData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPromotionStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductPromotionStyleModel.ProductPromotionData> productPromotionDataAdapter;
    /**
     * These are the values a read falls back to: 0 for moduleId and index, and null for the policy
     * and the promotion data. Each can be replaced through its setter before reading.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private ProductPromotionStyleModel.ProductPromotionData defaultProductPromotionData = null;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      // The nested data is handled by whatever adapter this Gson returns for ProductPromotionData,
      // so that adapter decides the payload's keys and defaults.
      this.productPromotionDataAdapter = gson.getAdapter(ProductPromotionStyleModel.ProductPromotionData.class);
    }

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

    public GsonTypeAdapter setDefaultProductPromotionData(ProductPromotionStyleModel.ProductPromotionData defaultProductPromotionData) {
      this.defaultProductPromotionData = defaultProductPromotionData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPromotionStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      productPromotionDataAdapter.write(jsonWriter, object.productPromotionData());
      jsonWriter.endObject();
    }

    @Override
    public ProductPromotionStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int localModuleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy localCompatibilityPolicy = this.defaultCompatibilityPolicy;
      int localIndex = this.defaultIndex;
      ProductPromotionStyleModel.ProductPromotionData localProductPromotionData = this.defaultProductPromotionData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For {"id":3,"data":null}, moduleId becomes 3 and data keeps defaultProductPromotionData,
        // because the null is read off and the loop moves on to the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            localModuleId = moduleIdAdapter.read(jsonReader);
            // Like index below, this unboxes the adapter's Integer. A JSON null never reaches this
            // point because of the check above.
            break;
          }
          case "compatibility_policy": {
            localCompatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          }
          case "index": {
            localIndex = indexAdapter.read(jsonReader);
            break;
          }
          case "data": {
            localProductPromotionData = productPromotionDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped entirely, including any whose value is an object or array,
            // so the next nextName call sees a name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductPromotionStyleModel(
          localModuleId,
          localCompatibilityPolicy,
          localIndex,
          localProductPromotionData);
    }
  }
}
