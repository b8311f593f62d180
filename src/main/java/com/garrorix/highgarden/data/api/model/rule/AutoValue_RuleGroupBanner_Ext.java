/*
 * Reads and writes a RuleGroupBanner.Ext as a JSON object whose only known key is "product_type".
 * The value class holds just a ProductType and passes it to its superclass. GsonTypeAdapter hands
 * that field to the ProductType adapter it gets from Gson when it is built. Reading starts from a
 * configurable default, so a missing or null key leaves the default in place, and any other key is
 * skipped.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.io.IOException;

final class AutoValue_RuleGroupBanner_Ext extends $AutoValue_RuleGroupBanner_Ext {

  AutoValue_RuleGroupBanner_Ext(final ProductType productType) {
    super(productType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner.Ext> {

    private final TypeAdapter<ProductType> productTypeAdapter;
    /**
     * Starts as null, so unless setDefaultProductType is called, an object without the key reads
     * back with a null productType.
     */
    private ProductType defaultProductType = null;

    public GsonTypeAdapter(Gson gson) {
      this.productTypeAdapter = gson.getAdapter(ProductType.class);
    }

    /**
     * Returns this so the call can be chained after construction, and it only affects read calls
     * made afterwards.
     */
    public GsonTypeAdapter setDefaultProductType(ProductType defaultProductType) {
      this.defaultProductType = defaultProductType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupBanner.Ext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_type");
      productTypeAdapter.write(jsonWriter, object.productType());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupBanner.Ext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProductType _productType = this.defaultProductType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, so {"product_type": null} keeps the
        // default instead of overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_type": {
            _productType = productTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys have their whole value consumed, which keeps the reader positioned
            // on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupBanner_Ext(_productType);
    }
  }
}
