/*
 * Converts a promotion-data value holding a list of product item contents to and from a JSON
 * object with a single "promotions" key, using Gson's streaming reader and writer. The list
 * adapter is fetched once from the Gson instance and hands each element to whatever adapter that
 * Gson supplies for the element type. Read starts from a configurable default and replaces it only
 * when the key carries a non-null value.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductPromotionStyleModel_ProductPromotionData extends $AutoValue_ProductPromotionStyleModel_ProductPromotionData {

  AutoValue_ProductPromotionStyleModel_ProductPromotionData(
      final List<ProductItemContent> productPromotions) {
    super(productPromotions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPromotionStyleModel.ProductPromotionData> {
    private final TypeAdapter<List<ProductItemContent>> productPromotionsAdapter;
    /**
     * Used when "promotions" is absent or null; the initial value is the shared immutable empty
     * list, so holders of such a built object cannot add to it.
     */
    private List<ProductItemContent> defaultProductPromotions = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized returns a wildcard token, so the cast is needed to get a typed
      // List adapter.
      this.productPromotionsAdapter = (TypeAdapter<List<ProductItemContent>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductItemContent.class));
    }

    public GsonTypeAdapter setDefaultProductPromotions(List<ProductItemContent> defaultProductPromotions) {
      this.defaultProductPromotions = defaultProductPromotions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPromotionStyleModel.ProductPromotionData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("promotions");
        productPromotionsAdapter.write(jsonWriter, object.productPromotions());
        jsonWriter.endObject();
      }
    }

    @Override
    public ProductPromotionStyleModel.ProductPromotionData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      List<ProductItemContent> productPromotions = defaultProductPromotions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key, known or unknown, is consumed and ignored, so {"promotions":
        // null} yields the default list rather than null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "promotions": {
            productPromotions = productPromotionsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductPromotionStyleModel_ProductPromotionData(productPromotions);
    }
  }

}
