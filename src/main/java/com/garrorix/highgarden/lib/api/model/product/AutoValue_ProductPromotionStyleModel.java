/*
 * Serializes ProductPromotionStyleModel as a JSON object keyed id, compatibility_policy, index and
 * data, and rebuilds it from such objects. The adapter gets its four delegate adapters from the
 * given Gson once. The data field is handed to whatever adapter that Gson supplies for
 * ProductPromotionData, and that adapter in turn handles the nested promotions list. Writing uses
 * a fixed key order, while reading takes keys in any order.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductPromotionStyleModel extends $AutoValue_ProductPromotionStyleModel {

  AutoValue_ProductPromotionStyleModel(final int moduleId, final ProductStyleModel.CompatibilityPolicy compatibilityPolicy, final int index, final ProductPromotionStyleModel.ProductPromotionData productPromotionData) {
    super(moduleId, compatibilityPolicy, index, productPromotionData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPromotionStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductPromotionStyleModel.ProductPromotionData> productPromotionDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.productPromotionDataAdapter = gson.getAdapter(ProductPromotionStyleModel.ProductPromotionData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPromotionStyleModel object) throws IOException {
      jsonWriter.beginObject();
      // The JSON key id carries moduleId; the int is boxed to pass through the Integer adapter.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // compatibility_policy is omitted when null, so anything reading this output sees it as
      // absent rather than as null.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      productPromotionDataAdapter.write(jsonWriter, object.productPromotionData());
      jsonWriter.endObject();
    }

    @Override
    public ProductPromotionStyleModel read(JsonReader jsonReader) throws IOException {
      // Primitive fields start at 0, so an object without id or index, or with either set to null,
      // produces moduleId or index 0.
      int _moduleId = 0;
      ProductStyleModel.CompatibilityPolicy _compatibilityPolicy = null;
      int _index = 0;
      ProductPromotionStyleModel.ProductPromotionData _productPromotionData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON null here also means the Integer results below are never null, so unboxing
        // them into _moduleId and _index cannot fail on a null.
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
            _productPromotionData = productPromotionDataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductPromotionStyleModel(_moduleId, _compatibilityPolicy, _index, _productPromotionData);
    }
  }
}
