/*
 * Maps ProductPromotionData to a JSON object whose only known key, promotions, holds an array of
 * ProductItemContent, and builds the value back from such an object.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductPromotionStyleModel_ProductPromotionData extends $AutoValue_ProductPromotionStyleModel_ProductPromotionData {

  AutoValue_ProductPromotionStyleModel_ProductPromotionData(final List<ProductItemContent> productPromotions) {
    super(productPromotions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPromotionStyleModel.ProductPromotionData> {
    private final TypeAdapter<List<ProductItemContent>> productPromotionsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List<ProductItemContent> element type at
      // runtime, so the Gson returns a list adapter that reads and writes each element with its
      // ProductItemContent adapter.
      this.productPromotionsAdapter = gson.getAdapter(new TypeToken<List<ProductItemContent>>() { });
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPromotionStyleModel.ProductPromotionData object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("promotions");
      productPromotionsAdapter.write(jsonWriter, object.productPromotions());
      jsonWriter.endObject();
    }

    @Override
    public ProductPromotionStyleModel.ProductPromotionData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      List<ProductItemContent> _productPromotions = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "promotions": {
            _productPromotions = productPromotionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its full value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If promotions was missing or null, the list passed on is null rather than empty; for
      // example, {} and {"promotions":null} both give null.
      return new AutoValue_ProductPromotionStyleModel_ProductPromotionData(_productPromotions);
    }
  }
}
