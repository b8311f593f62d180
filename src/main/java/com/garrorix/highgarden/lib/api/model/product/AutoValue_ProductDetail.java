/*
 * Converts a product detail between its Java value and a JSON object, and the constructor only
 * hands its four fields to the superclass. The nested Gson adapter fetches one delegate per field
 * once. write emits basic, modules, simpleProducts and isExpressRecommend in that order, and read
 * accepts them in any order and rebuilds the value. The JSON keys differ from the accessor names,
 * so a key change must be made in both methods.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductDetail extends $AutoValue_ProductDetail {

  AutoValue_ProductDetail(
      BasicProduct basicProduct,
      List<ProductStyleModel> productStyleModels,
      List<SimpleProduct> simpleProducts,
      boolean isExpressRecommend) {
    super(basicProduct, productStyleModels, simpleProducts, isExpressRecommend);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductDetail> {

    private final TypeAdapter<BasicProduct> basicProductAdapter;
    private final TypeAdapter<List<ProductStyleModel>> productStyleModelsAdapter;
    private final TypeAdapter<List<SimpleProduct>> simpleProductsAdapter;
    private final TypeAdapter<Boolean> isExpressRecommendAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.basicProductAdapter = gson.getAdapter(BasicProduct.class);
      // The anonymous TypeToken subclass keeps the list's element type, which a plain List.class
      // would lose, so each element goes through the ProductStyleModel adapter.
      this.productStyleModelsAdapter = gson.getAdapter(new TypeToken<List<ProductStyleModel>>() {});
      this.simpleProductsAdapter = gson.getAdapter(new TypeToken<List<SimpleProduct>>() {});
      this.isExpressRecommendAdapter = gson.getAdapter(Boolean.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductDetail object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("basic");
      basicProductAdapter.write(jsonWriter, object.basicProduct());
      jsonWriter.name("modules");
      productStyleModelsAdapter.write(jsonWriter, object.productStyleModels());
      // Only simpleProducts is left out when null. read leaves an absent key null, so a null list
      // survives the round trip.
      if (object.simpleProducts() != null) {
        jsonWriter.name("simpleProducts");
        simpleProductsAdapter.write(jsonWriter, object.simpleProducts());
      }
      jsonWriter.name("isExpressRecommend");
      isExpressRecommendAdapter.write(jsonWriter, object.isExpressRecommend());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductDetail read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      BasicProduct basicProduct = null;
      List<ProductStyleModel> productStyleModels = null;
      List<SimpleProduct> simpleProducts = null;
      boolean isExpressRecommend = false;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch so the field defaults stand. This matters for
        // isExpressRecommend: the Boolean delegate returns null for a JSON null, and unboxing that
        // into the primitive would throw. For example, {"isExpressRecommend":null} yields false.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "basic":
            basicProduct = basicProductAdapter.read(jsonReader);
            break;
          case "modules":
            productStyleModels = productStyleModelsAdapter.read(jsonReader);
            break;
          case "simpleProducts":
            simpleProducts = simpleProductsAdapter.read(jsonReader);
            break;
          case "isExpressRecommend":
            isExpressRecommend = isExpressRecommendAdapter.read(jsonReader);
            break;
          // Unknown keys are consumed whole so the reader stays positioned at the next name. A
          // repeated known key overwrites the earlier value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductDetail(
          basicProduct,
          productStyleModels,
          simpleProducts,
          isExpressRecommend
      );
    };
  }

}
