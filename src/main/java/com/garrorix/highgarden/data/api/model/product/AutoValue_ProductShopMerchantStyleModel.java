/*
 * Converts one merchant-style product module to and from a JSON object with the keys "id",
 * "compatibility_policy", "index" and "data", where "data" holds a nested
 * ProductShopMerchantStyleModel.ShopMerchantData. GsonTypeAdapter gets one delegate adapter per
 * field from the Gson it is built with, and write and read pass each field's value through that
 * delegate. Optional setDefault calls, made before reading, choose what read fills in for a key
 * that is absent or null. They have no effect on write.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductShopMerchantStyleModel extends $AutoValue_ProductShopMerchantStyleModel {
  /**
   * Passes the four values to the superclass in the order moduleId, compatibilityPolicy, index,
   * shopMerchantData, which is also the order read uses for its locals.
   */
  AutoValue_ProductShopMerchantStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData) {
    super(moduleId, compatibilityPolicy, index, shopMerchantData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMerchantStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductShopMerchantStyleModel.ShopMerchantData> shopMerchantDataAdapter;
    /**
     * These fallbacks are used only by read, for a key that is missing or holds JSON null. The
     * ints start at 0 and the references at null until a setter changes them.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private ProductShopMerchantStyleModel.ShopMerchantData defaultShopMerchantData = null;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.shopMerchantDataAdapter = gson.getAdapter(ProductShopMerchantStyleModel.ShopMerchantData.class);
    }

    /**
     * Each setter stores the new default and returns this, so setters can be chained after the
     * constructor. Only read calls made afterwards see the change.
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

    public GsonTypeAdapter setDefaultShopMerchantData(ProductShopMerchantStyleModel.ShopMerchantData defaultShopMerchantData) {
      this.defaultShopMerchantData = defaultShopMerchantData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopMerchantStyleModel object) throws IOException {
      // A null model is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Fields are named in a fixed order, and the int fields are boxed to Integer for their
      // delegates.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      shopMerchantDataAdapter.write(jsonWriter, object.shopMerchantData());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopMerchantStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = defaultCompatibilityPolicy;
      int index = defaultIndex;
      ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData = defaultShopMerchantData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the local keeps its default. For example,
        // {"id":null,"index":3} gives moduleId equal to defaultModuleId (0 if never set) and index
        // 3. Skipping nulls also keeps null away from the Integer-to-int unboxing in the cases
        // below.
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
            shopMerchantData = shopMerchantDataAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unrecognised key is skipped, nested content included. A repeated
          // known key overwrites the earlier value, so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShopMerchantStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          shopMerchantData);
    }
  }
}
