/*
 * Converts SimpleProduct values to and from JSON objects with snake_case keys using Gson's
 * streaming reader and writer, and builds each decoded value by handing nine values to the
 * superclass constructor. The nested adapter looks up one Gson adapter per field when it is
 * constructed and keeps a mutable default for every field, which the chainable setters change.
 * read seeds each field from its current default and then overwrites it with whatever known keys
 * arrive, in any order, while write always emits all nine keys in one fixed order. Defaults are
 * instance state, so a setter call affects every later read on that adapter.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SimpleProduct extends $AutoValue_SimpleProduct {
  /**
   * Package-private, so instances come from the adapter below or other code in this package; every
   * argument is passed straight through unchanged.
   */
  AutoValue_SimpleProduct(int productId, long subProductId, String productImageUrl,
      String productName, int price, int originPrice, String showEntityName,
      String enjoyUrl, String areaName) {
    super(productId, subProductId, productImageUrl, productName, price, originPrice,
        showEntityName, enjoyUrl, areaName);
  }

  /**
   * Instances are not tied to one stream, so the same adapter can serve many reads and writes once
   * its defaults are configured.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProduct> {
    /**
     * These nine defaults are what read returns for a field whose key is absent or explicitly
     * null; they start at 0, 0L or null.
     */
    private int defaultProductId = 0;
    private long defaultSubProductId = 0L;
    private java.lang.String defaultProductImageUrl = null;
    private java.lang.String defaultProductName = null;
    private int defaultPrice = 0;
    private int defaultOriginPrice = 0;
    private java.lang.String defaultShowEntityName = null;
    private java.lang.String defaultEnjoyUrl = null;
    private java.lang.String defaultAreaName = null;
    /**
     * Delegates resolved once from the Gson instance, so custom adapters registered there for
     * Integer, Long or String also apply to these fields.
     */
    private final TypeAdapter<Integer> productIdAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> productImageUrlAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> areaNameAdapter;

    /**
     * Several fields share a type, so getAdapter is asked for the same class more than once; each
     * field still gets its own reference.
     */
    public GsonTypeAdapter(Gson gson) {
      this.productIdAdapter = gson.getAdapter(Integer.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.productImageUrlAdapter = gson.getAdapter(String.class);
      this.productNameAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.areaNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultPrice(-1).setDefaultOriginPrice(-1) makes a missing price
     * read back as -1 instead of 0.
     */
    public GsonTypeAdapter setDefaultProductId(int defaultProductId) {
      this.defaultProductId = defaultProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImageUrl(String defaultProductImageUrl) {
      this.defaultProductImageUrl = defaultProductImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultProductName(String defaultProductName) {
      this.defaultProductName = defaultProductName;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginPrice(int defaultOriginPrice) {
      this.defaultOriginPrice = defaultOriginPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaName(String defaultAreaName) {
      this.defaultAreaName = defaultAreaName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SimpleProduct object) throws IOException {
      // A null product becomes a JSON null rather than an empty object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_id");
      // The int is boxed to Integer for the delegate, so numeric fields always carry a number;
      // String getters that return null are written through the String adapter as a JSON null.
      productIdAdapter.write(jsonWriter, object.productId());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("product_image_url");
      productImageUrlAdapter.write(jsonWriter, object.productImageUrl());
      jsonWriter.name("product_name");
      productNameAdapter.write(jsonWriter, object.productName());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("origin_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("area_name");
      areaNameAdapter.write(jsonWriter, object.areaName());
      jsonWriter.endObject();
    }

    @Override
    public SimpleProduct read(JsonReader jsonReader) throws IOException {
      // Consuming the null token keeps the reader positioned correctly for whatever follows, such
      // as the next element of an array.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any token other than an object start makes beginObject throw, so a bare number or string
      // is rejected here.
      jsonReader.beginObject();
      // Locals start from the defaults at the moment read begins, so a setter called later only
      // affects later reads.
      int productId = this.defaultProductId;
      long subProductId = this.defaultSubProductId;
      java.lang.String productImageUrl = this.defaultProductImageUrl;
      java.lang.String productName = this.defaultProductName;
      int price = this.defaultPrice;
      int originPrice = this.defaultOriginPrice;
      java.lang.String showEntityName = this.defaultShowEntityName;
      java.lang.String enjoyUrl = this.defaultEnjoyUrl;
      java.lang.String areaName = this.defaultAreaName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped for every key, which keeps the default and avoids
        // unboxing a null Integer or Long into an int or long; for example {"price":null} leaves
        // price at defaultPrice.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case ends with continue to go to the next key; if a key repeats, the last value
        // read wins.
        switch (_name) {
          case "product_id": {
            // Gson's Integer adapter accepts a JSON number or a numeric string, and throws on text
            // it cannot parse as an int.
            productId = productIdAdapter.read(jsonReader);
            continue;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            continue;
          }
          case "product_image_url": {
            productImageUrl = productImageUrlAdapter.read(jsonReader);
            continue;
          }
          case "product_name": {
            productName = productNameAdapter.read(jsonReader);
            continue;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            continue;
          }
          case "origin_price": {
            originPrice = originPriceAdapter.read(jsonReader);
            continue;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "area_name": {
            areaName = areaNameAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys have their whole value skipped, nested objects and arrays included, so
            // extra fields in the payload do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends just past this object.
      jsonReader.endObject();
      // A new instance is built on every call; keys missing from the JSON contribute their
      // default, so {} yields 0, 0L and null throughout unless defaults were changed.
      return new AutoValue_SimpleProduct(productId, subProductId, productImageUrl, productName,
          price, originPrice, showEntityName, enjoyUrl, areaName);
    }
  }
}
