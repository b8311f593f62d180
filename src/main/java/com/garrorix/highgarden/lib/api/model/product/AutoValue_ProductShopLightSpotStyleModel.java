/*
 * Reads and writes ProductShopLightSpotStyleModel as a JSON object keyed id, compatibility_policy,
 * index and data. The constructor takes the two Integer adapters, the CompatibilityPolicy adapter
 * and the ShopLightSpotData adapter from one Gson, so the nested data is parsed by whatever that
 * Gson provides for ShopLightSpotData. The writer follows a fixed key order, while the reader
 * loops over keys in any order and builds the value once the object closes.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShopLightSpotStyleModel extends $AutoValue_ProductShopLightSpotStyleModel {

  AutoValue_ProductShopLightSpotStyleModel(final int moduleId, final ProductStyleModel.CompatibilityPolicy compatibilityPolicy, final int index, final ProductShopLightSpotStyleModel.ShopLightSpotData shopLightSpotData) {
    super(moduleId, compatibilityPolicy, index, shopLightSpotData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopLightSpotStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductShopLightSpotStyleModel.ShopLightSpotData> shopLightSpotDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.shopLightSpotDataAdapter = gson.getAdapter(ProductShopLightSpotStyleModel.ShopLightSpotData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopLightSpotStyleModel object) throws IOException {
      jsonWriter.beginObject();
      // moduleId is stored under the JSON key id rather than under its own name.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // Only compatibility_policy is conditional; id, index and data are named on every write.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      shopLightSpotDataAdapter.write(jsonWriter, object.shopLightSpotData());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopLightSpotStyleModel read(JsonReader jsonReader) throws IOException {
      int _moduleId = 0;
      ProductStyleModel.CompatibilityPolicy _compatibilityPolicy = null;
      // _moduleId and _index default to 0, so an input like {"data":{}} produces moduleId 0, index
      // 0 and a null compatibility policy.
      int _index = 0;
      ProductShopLightSpotStyleModel.ShopLightSpotData _shopLightSpotData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, which keeps the Integer adapters from
        // returning null into the int locals.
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
            _shopLightSpotData = shopLightSpotDataAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped, and if a known key appears twice, the later value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShopLightSpotStyleModel(_moduleId, _compatibilityPolicy, _index, _shopLightSpotData);
    }
  }
}
