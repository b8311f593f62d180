package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_ProductShopLightSpotStyleModel extends $AutoValue_ProductShopLightSpotStyleModel {

  AutoValue_ProductShopLightSpotStyleModel(final int moduleId, final ProductStyleModel.CompatibilityPolicy compatibilityPolicy, final int index, final ProductShopLightSpotStyleModel.ShopLightSpotData shopLightSpotData) {
    super(moduleId, compatibilityPolicy, index, shopLightSpotData);
  }

  /**
   * Maps moduleId to "id" and shopLightSpotData to "data". Write emits id, compatibility_policy,
   * index, data in that order, but read accepts the keys in any order.
   */
  public static final class GsonTypeAdapter extends w<ProductShopLightSpotStyleModel> {
    private final w<Integer> moduleIdAdapter;
    private final w<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final w<Integer> indexAdapter;
    private final w<ProductShopLightSpotStyleModel.ShopLightSpotData> shopLightSpotDataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.moduleIdAdapter = gson.a(Integer.class);
      this.compatibilityPolicyAdapter = gson.a(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.a(Integer.class);
      this.shopLightSpotDataAdapter = gson.a(ProductShopLightSpotStyleModel.ShopLightSpotData.class);
    }

    @Override
    public void write(c_2 jsonWriter, ProductShopLightSpotStyleModel object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // Only compatibility_policy is left out when null; data is written even when null.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.a("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.a("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.a("data");
      shopLightSpotDataAdapter.write(jsonWriter, object.shopLightSpotData());
      jsonWriter.e();
    }

    @Override
    public ProductShopLightSpotStyleModel read(a_2 jsonReader) throws IOException {
      // A missing or null "id" or "index" reads as 0, the same as an explicit 0.
      int _moduleId = 0;
      ProductStyleModel.CompatibilityPolicy _compatibilityPolicy = null;
      int _index = 0;
      ProductShopLightSpotStyleModel.ShopLightSpotData _shopLightSpotData = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Null values bypass the switch, so a JSON null never reaches the int unboxing in the id
        // and index cases.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "id": {
            _moduleId = moduleIdAdapter.read(jsonReader);
            break;
          }
          case "compatibility_policy": {
            _compatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          }
          case "index": {
            _index = indexAdapter.read(jsonReader);
            break;
          }
          case "data": {
            _shopLightSpotData = shopLightSpotDataAdapter.read(jsonReader);
            break;
          }
          // Unknown names change no field; a repeated name keeps its last value.
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ProductShopLightSpotStyleModel(_moduleId, _compatibilityPolicy, _index, _shopLightSpotData);
    }
  }
}
