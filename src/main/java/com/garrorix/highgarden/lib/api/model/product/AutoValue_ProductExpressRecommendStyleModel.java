/*
 * Serializes an express recommend style model, whose payload is a simple product data object, to
 * and from JSON. The adapter builds its delegates once in its constructor. write produces id, an
 * optional compatibility_policy, index and data, and read collects those keys in any order into
 * locals before calling the constructor. The accessor moduleId and the constructor parameter id
 * carry the same value, which the JSON stores under id.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductExpressRecommendStyleModel
    extends $AutoValue_ProductExpressRecommendStyleModel {

  AutoValue_ProductExpressRecommendStyleModel(int id,
                                              ProductStyleModel.CompatibilityPolicy compatibilityPolicy, int index,
                                              SimpleProductData simpleProductData) {
    super(id, compatibilityPolicy, index, simpleProductData);
  }

  public static final class GsonTypeAdapter
      extends TypeAdapter<ProductExpressRecommendStyleModel> {

    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<SimpleProductData> simpleProductDataAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.simpleProductDataAdapter = gson.getAdapter(SimpleProductData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductExpressRecommendStyleModel object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // Writing nothing for a null policy keeps JSON null out of the output, and read turns an
      // absent key back into null.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      simpleProductDataAdapter.write(jsonWriter, object.simpleProductData());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressRecommendStyleModel read(JsonReader jsonReader) throws IOException {
      // Both ints default to 0, and the policy and data default to null; these are used when a key
      // is missing or null.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      SimpleProductData simpleProductData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null first guards the int fields, which would throw on unboxing a null from the
        // Integer delegate. Input {"id":3,"data":null} gives moduleId 3, index 0 and null data.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id":
            moduleId = moduleIdAdapter.read(jsonReader);
            break;
          case "compatibility_policy":
            compatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          case "index":
            index = indexAdapter.read(jsonReader);
            break;
          case "data":
            simpleProductData = simpleProductDataAdapter.read(jsonReader);
            break;
          // Any other key is skipped with its whole value so parsing continues at the next name. A
          // repeated key keeps its last value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressRecommendStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          simpleProductData);
    }

    ;
  }

}
