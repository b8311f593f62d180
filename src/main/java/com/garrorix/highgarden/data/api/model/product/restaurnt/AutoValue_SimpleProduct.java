/*
 * Converts SimpleProduct to and from a flat JSON object with ten snake_case keys, from
 * "product_id" to "trace_meta", each mapped to the camelCase property made of the same words.
 * Numbers go through Gson's Integer and Long adapters and are unboxed into int and long locals,
 * while strings go through the String adapter. Read starts from per-field defaults that the
 * chained setters change, and it replaces a default only for a key present with a non-null value.
 * It skips unknown keys and then calls the constructor with all ten values, and write emits every
 * key in the same fixed order.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SimpleProduct extends $AutoValue_SimpleProduct {

  /**
   * Parameters are positional and several share a type (three ints, six Strings), so every caller
   * must keep this exact order or values land in the wrong property without a compile error.
   */
  AutoValue_SimpleProduct(
      final int productId,
      final long subProductId,
      final String productImageUrl,
      final String productName,
      final int price,
      final int originPrice,
      final String showEntityName,
      final String enjoyUrl,
      final String areaName,
      final String traceMeta) {
    super(
        productId,
        subProductId,
        productImageUrl,
        productName,
        price,
        originPrice,
        showEntityName,
        enjoyUrl,
        areaName,
        traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProduct> {

    /**
     * Numeric defaults are 0, so input without "product_id", "price" or "origin_price" yields 0,
     * which cannot be told apart from a real zero after reading.
     */
    private int defaultProductId = 0;
    /**
     * subProductId is a long, so a value such as 3000000000 decodes here, while the same number
     * under "product_id" would make the read fail.
     */
    private long defaultSubProductId = 0;
    private String defaultProductImageUrl = null;
    private String defaultProductName = null;
    private int defaultPrice = 0;
    private int defaultOriginPrice = 0;
    private String defaultShowEntityName = null;
    private String defaultEnjoyUrl = null;
    private String defaultAreaName = null;
    private String defaultTraceMeta = null;

    /**
     * Gson adapters work on objects, so the numeric properties are boxed to Integer and Long on
     * write and unboxed on read.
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
    private final TypeAdapter<String> traceMetaAdapter;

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
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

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
    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SimpleProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_id");
      // The int is autoboxed for the adapter, so a numeric property is never written as JSON null,
      // unlike the String properties.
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
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public SimpleProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Snapshots taken after the opening brace; setters called while this read runs do not affect
      // it.
      int defaultProductId = this.defaultProductId;
      long defaultSubProductId = this.defaultSubProductId;
      String defaultProductImageUrl = this.defaultProductImageUrl;
      String defaultProductName = this.defaultProductName;
      int defaultPrice = this.defaultPrice;
      int defaultOriginPrice = this.defaultOriginPrice;
      String defaultShowEntityName = this.defaultShowEntityName;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultAreaName = this.defaultAreaName;
      String defaultTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check also protects the unboxing below: without it, "price": null would make the
        // Integer adapter return null, and assigning that to an int would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_id": {
            // The Integer adapter rejects values that are not whole numbers within the int range,
            // such as 1.5 or 3000000000, so the read fails with an exception instead of
            // truncating.
            defaultProductId = productIdAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            // The Long adapter returns a boxed Long that is unboxed into the long local; any whole
            // number within the long range is accepted.
            defaultSubProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "product_image_url": {
            defaultProductImageUrl = productImageUrlAdapter.read(jsonReader);
            break;
          }
          case "product_name": {
            defaultProductName = productNameAdapter.read(jsonReader);
            break;
          }
          case "price": {
            // Both prices are stored exactly as received; no conversion or comparison between
            // price and originPrice happens here.
            defaultPrice = priceAdapter.read(jsonReader);
            break;
          }
          case "origin_price": {
            defaultOriginPrice = originPriceAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            defaultShowEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "area_name": {
            defaultAreaName = areaNameAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, including nested objects or arrays, so the loop
            // stays aligned on the next name.
            jsonReader.skipValue();  // Skip next token. This adapter assumes your model matches the json response.
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in declaration order, so a default set for price or originPrice
      // shows up only when that key is missing or null in the input.
      return new AutoValue_SimpleProduct(
          defaultProductId,
          defaultSubProductId,
          defaultProductImageUrl,
          defaultProductName,
          defaultPrice,
          defaultOriginPrice,
          defaultShowEntityName,
          defaultEnjoyUrl,
          defaultAreaName,
          defaultTraceMeta);
    }
  }

}
