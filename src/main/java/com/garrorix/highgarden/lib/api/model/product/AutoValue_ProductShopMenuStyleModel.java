/*
 * Serializes ProductShopMenuStyleModel to a JSON object keyed id, compatibility_policy, index and
 * data, and parses it back. The delegate adapters come from the Gson passed in and are resolved
 * once. The data field goes through that Gson's ShopMenuData adapter, which reaches down to the
 * menu items. Keys are written in a fixed order and read in any order.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShopMenuStyleModel extends $AutoValue_ProductShopMenuStyleModel {

  AutoValue_ProductShopMenuStyleModel(final int moduleId, final ProductStyleModel.CompatibilityPolicy compatibilityPolicy, final int index, final ProductShopMenuStyleModel.ShopMenuData shopMenuData) {
    super(moduleId, compatibilityPolicy, index, shopMenuData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMenuStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductShopMenuStyleModel.ShopMenuData> shopMenuDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.shopMenuDataAdapter = gson.getAdapter(ProductShopMenuStyleModel.ShopMenuData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopMenuStyleModel object) throws IOException {
      jsonWriter.beginObject();
      // The key id holds moduleId; the ints are boxed to go through the Integer adapters.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // A null compatibility policy is left out of the output instead of being written, so reading
      // the result back also gives null.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      shopMenuDataAdapter.write(jsonWriter, object.shopMenuData());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopMenuStyleModel read(JsonReader jsonReader) throws IOException {
      // A missing id or index leaves the default 0, so after reading, a value of 0 cannot be told
      // apart from an absent key.
      int _moduleId = 0;
      ProductStyleModel.CompatibilityPolicy _compatibilityPolicy = null;
      int _index = 0;
      ProductShopMenuStyleModel.ShopMenuData _shopMenuData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming null values first means each adapter read sees only non-null tokens, so the
        // Integer results unbox without hitting a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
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
            _shopMenuData = shopMenuDataAdapter.read(jsonReader);
            break;
          }
          // Keys other than the four known ones are skipped together with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShopMenuStyleModel(_moduleId, _compatibilityPolicy, _index, _shopMenuData);
    }
  }
}
