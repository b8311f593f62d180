/*
 * Converts recommend data, a single list of simple products, to and from a JSON object whose only
 * key is "recommends". The list adapter is fetched from Gson once in the constructor and reused
 * for every read and write. Reading keeps the default list when the key is missing or null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RecommendStyleModel_Data extends $AutoValue_RecommendStyleModel_Data {

  AutoValue_RecommendStyleModel_Data(
      List<SimpleProduct> simpleProducts) {
    super(simpleProducts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendStyleModel.Data> {
    /**
     * Unlike the empty-list defaults of the other list adapters here, this one starts as null, so
     * {} or {"recommends": null} yields a null list unless setDefaultSimpleProducts supplied one.
     */
    private List<SimpleProduct> defaultSimpleProducts = null;

    private final TypeAdapter<List<SimpleProduct>> simpleProductsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // getParameterized returns a TypeToken of unknown type, so the cast is unchecked; the
      // SimpleProduct element type lets Gson choose the adapter for each list item.
      this.simpleProductsAdapter = (TypeAdapter<List<SimpleProduct>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, SimpleProduct.class));
    }

    public GsonTypeAdapter setDefaultSimpleProducts(List<SimpleProduct> defaultSimpleProducts) {
      this.defaultSimpleProducts = defaultSimpleProducts;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendStyleModel.Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key "recommends" differs from the accessor name simpleProducts; read must match
      // this exact string.
      jsonWriter.name("recommends");
      simpleProductsAdapter.write(jsonWriter, object.simpleProducts());
      jsonWriter.endObject();
    }

    @Override
    public RecommendStyleModel.Data read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SimpleProduct> simpleProducts = defaultSimpleProducts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, keeping the default list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "recommends": {
            simpleProducts = simpleProductsAdapter.read(jsonReader);
            // continue moves straight on to the next name; a repeated "recommends" key replaces
            // the earlier list.
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendStyleModel_Data(
          simpleProducts);
    }
  }
}
