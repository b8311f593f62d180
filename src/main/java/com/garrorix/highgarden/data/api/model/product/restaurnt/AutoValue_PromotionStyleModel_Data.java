/*
 * Converts promotion data, a single list of promotion items, to and from a JSON object whose only
 * key is "promotions". The list adapter is fetched from Gson once in the constructor and reused
 * for every read and write. Reading keeps the default list, empty unless
 * setDefaultProductPromotions changed it, when the key is missing or null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_PromotionStyleModel_Data extends $AutoValue_PromotionStyleModel_Data {

  AutoValue_PromotionStyleModel_Data(
      List<PromotionStyleModel.ProductItemContent> productPromotions) {
    super(productPromotions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionStyleModel.Data> {
    /**
     * Starts as an empty list, so with this default unchanged, JSON such as {} or {"promotions":
     * null} yields an empty list, not null.
     */
    private List<PromotionStyleModel.ProductItemContent> defaultProductPromotions = Collections.emptyList();

    private final TypeAdapter<List<PromotionStyleModel.ProductItemContent>> productPromotionsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // getParameterized returns a TypeToken of unknown type, so the cast is unchecked; the
      // ProductItemContent element type is what lets Gson choose the adapter for each list item.
      this.productPromotionsAdapter = (TypeAdapter<List<PromotionStyleModel.ProductItemContent>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, PromotionStyleModel.ProductItemContent.class));
    }

    /**
     * Returns this so it can chain after the constructor.
     */
    public GsonTypeAdapter setDefaultProductPromotions(List<PromotionStyleModel.ProductItemContent> defaultProductPromotions) {
      this.defaultProductPromotions = defaultProductPromotions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionStyleModel.Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key "promotions" differs from the accessor name productPromotions; read must
      // match this exact string.
      jsonWriter.name("promotions");
      productPromotionsAdapter.write(jsonWriter, object.productPromotions());
      jsonWriter.endObject();
    }

    @Override
    public PromotionStyleModel.Data read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<PromotionStyleModel.ProductItemContent> productPromotions = defaultProductPromotions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, keeping the default list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "promotions": {
            productPromotions = productPromotionsAdapter.read(jsonReader);
            // continue moves straight on to the next name; a repeated "promotions" key replaces
            // the earlier list.
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PromotionStyleModel_Data(
          productPromotions);
    }
  }
}
