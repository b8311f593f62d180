/*
 * Maps SimpleProductStyleModel values to and from JSON objects through Gson's streaming API, using
 * a style string in place of a numeric product id alongside the usual product fields. The nested
 * adapter gathers per-field Gson adapters at construction, holds a configurable default for each
 * field and exposes chainable setters for them. write always emits the nine keys in a fixed order
 * ending with show_entity_name, while read tolerates any key order, nulls and extra keys, starting
 * every field at its default. The constructor's parameter order differs from SimpleProduct's, so
 * the positional arguments passed to it must follow the order declared here.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SimpleProductStyleModel extends $AutoValue_SimpleProductStyleModel {
  /**
   * Argument order here is style, subProductId, image URL, name, price, originPrice, enjoyUrl,
   * areaName, showEntityName; read passes its locals in exactly this order.
   */
  AutoValue_SimpleProductStyleModel(String style, long subProductId, String productImageUrl,
      String productName, int price, int originPrice, String enjoyUrl, String areaName, String showEntityName) {
    super(style, subProductId, productImageUrl, productName, price, originPrice, enjoyUrl,
        areaName, showEntityName);
  }

  /**
   * Reusable across streams; only the defaults are mutable state, and changing them affects every
   * later read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProductStyleModel> {
    /**
     * Fallback values for keys that are missing or null in the input; strings default to null and
     * numbers to zero.
     */
    private java.lang.String defaultStyle = null;
    private long defaultSubProductId = 0L;
    private java.lang.String defaultProductImageUrl = null;
    private java.lang.String defaultProductName = null;
    private int defaultPrice = 0;
    private int defaultOriginPrice = 0;
    private java.lang.String defaultEnjoyUrl = null;
    private java.lang.String defaultAreaName = null;
    private java.lang.String defaultShowEntityName = null;
    /**
     * Each field keeps its own delegate from Gson, so adapters registered on that Gson for String,
     * Long or Integer take effect here.
     */
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> productImageUrlAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> areaNameAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;

    /**
     * Lookups happen once here instead of on every read or write call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.productImageUrlAdapter = gson.getAdapter(String.class);
      this.productNameAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.areaNameAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so calls chain, for example setDefaultStyle("plain").setDefaultPrice(0)
     * configures two defaults in one expression.
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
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

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaName(String defaultAreaName) {
      this.defaultAreaName = defaultAreaName;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SimpleProductStyleModel object) throws IOException {
      // Null input is written as a JSON null, the counterpart of read's null check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      // A null style is passed to the String adapter and written as a JSON null, while the numeric
      // fields always produce numbers because they are primitives.
      styleAdapter.write(jsonWriter, object.style());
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
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("area_name");
      areaNameAdapter.write(jsonWriter, object.areaName());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.endObject();
    }

    @Override
    public SimpleProductStyleModel read(JsonReader jsonReader) throws IOException {
      // The null token is consumed before returning so the surrounding stream stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object start, so non-object input fails
      // here.
      jsonReader.beginObject();
      // Every local starts at the current default; a key that never appears keeps that value in
      // the result.
      java.lang.String style = this.defaultStyle;
      long subProductId = this.defaultSubProductId;
      java.lang.String productImageUrl = this.defaultProductImageUrl;
      java.lang.String productName = this.defaultProductName;
      int price = this.defaultPrice;
      int originPrice = this.defaultOriginPrice;
      java.lang.String enjoyUrl = this.defaultEnjoyUrl;
      java.lang.String areaName = this.defaultAreaName;
      java.lang.String showEntityName = this.defaultShowEntityName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are dropped for known and unknown keys alike, so {"origin_price":null}
        // leaves originPrice at defaultOriginPrice instead of failing on unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // continue after each case moves to the next key; a key that appears twice keeps its later
        // value.
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            continue;
          }
          case "sub_product_id": {
            // The Long adapter is unboxed into a long here, which is safe only because null was
            // filtered out above.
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
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "area_name": {
            areaName = areaNameAdapter.read(jsonReader);
            continue;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognized keys are skipped with their full value, so added server fields are
            // ignored.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader just past this object.
      jsonReader.endObject();
      // Builds a fresh value per call; with empty input {} the result has null strings and zero
      // numbers unless defaults were set.
      return new AutoValue_SimpleProductStyleModel(style, subProductId, productImageUrl,
          productName, price, originPrice, enjoyUrl, areaName, showEntityName);
    }
  }
}
