/*
 * Converts a product shop-info module (an id, a compatibility policy, a position index and a shop
 * info payload) to and from a JSON object with keys "id", "compatibility_policy", "index" and
 * "data". The policy and payload are handled by adapters the Gson instance provides for their
 * types, so their JSON form is defined elsewhere; the two ints share Gson's Integer adapter.
 * Reading fills locals from the defaults and overwrites them as keys arrive, in any order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShopInfoModel extends $AutoValue_ProductShopInfoModel {

  AutoValue_ProductShopInfoModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final ShopInfoData shopInfoData) {
    super(moduleId, compatibilityPolicy, index, shopInfoData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopInfoModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ShopInfoData> shopInfoDataAdapter;
    private int defaultModuleId = 0;
    /**
     * Reference-typed defaults start as null, so a module read without "compatibility_policy" or
     * "data" carries null there unless a setter supplied a default.
     */
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private ShopInfoData defaultShopInfoData = null;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      // Fetched once at construction; these adapters are reused for every read and write.
      this.shopInfoDataAdapter = gson.getAdapter(ShopInfoData.class);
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

    public GsonTypeAdapter setDefaultShopInfoData(ShopInfoData defaultShopInfoData) {
      this.defaultShopInfoData = defaultShopInfoData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopInfoModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // moduleId is written under "id" and read back from the same key below.
        moduleIdAdapter.write(jsonWriter, object.moduleId());
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
        jsonWriter.name("index");
        indexAdapter.write(jsonWriter, object.index());
        jsonWriter.name("data");
        shopInfoDataAdapter.write(jsonWriter, object.shopInfoData());
        jsonWriter.endObject();
      }
    }

    @Override
    public ProductShopInfoModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      int moduleId = defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = defaultCompatibilityPolicy;
      int index = defaultIndex;
      ShopInfoData shopInfoData = defaultShopInfoData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls first is what lets the Integer results be unboxed into the int locals;
        // {"index": null} keeps index at its default 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // Gson's Integer adapter reads a number or numeric string; a value outside the int
            // range, such as 3000000000, makes it throw instead of wrapping around.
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
            shopInfoData = shopInfoDataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The argument order matters: id, policy, index, payload.
      return new AutoValue_ProductShopInfoModel(moduleId, compatibilityPolicy, index, shopInfoData);
    }
  }

}
