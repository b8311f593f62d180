/*
 * Holds an immutable product summary, with an inner Gson TypeAdapter that turns it into, and back
 * from, a flat JSON object keyed by snake_case names. write emits the eight values in a fixed
 * order and leaves out show_entity_name and area_name when they are null. read accepts keys in any
 * order and skips unknown keys and explicit JSON nulls, then passes the collected values to the
 * constructor. A key that is absent or null keeps its default: 0 for the three int values, null
 * for the strings.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SimpleProduct extends $AutoValue_SimpleProduct {

  /**
   * Passes all eight values to the superclass constructor in the same order. The return statement
   * at the end of read uses this order, so if the parameters are reordered, that call must change
   * to match.
   */
  AutoValue_SimpleProduct(
      int productId,
      String productImageUrl,
      String productName,
      int price,
      int originPrice,
      String showEntityName,
      String enjoyUrl,
      String areaName) {
    super(productId, productImageUrl, productName, price, originPrice, showEntityName, enjoyUrl, areaName);
  }

  /**
   * The constructor fetches one adapter per property from the supplied Gson, so any String or
   * Integer adapter registered on that Gson is used for these fields.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProduct> {
    private final TypeAdapter<String> areaNameAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> productIdAdapter;
    private final TypeAdapter<String> productImageUrlAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.areaNameAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.productIdAdapter = gson.getAdapter(Integer.class);
      this.productImageUrlAdapter = gson.getAdapter(String.class);
      this.productNameAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter writer, SimpleProduct object) throws IOException {
      writer.beginObject();
      writer.name("product_id");
      // The int accessors are boxed to Integer before they reach the Integer adapters.
      productIdAdapter.write(writer, object.productId());
      writer.name("product_image_url");
      productImageUrlAdapter.write(writer, object.productImageUrl());
      writer.name("product_name");
      productNameAdapter.write(writer, object.productName());
      writer.name("price");
      priceAdapter.write(writer, object.price());
      writer.name("origin_price");
      originPriceAdapter.write(writer, object.originPrice());
      // show_entity_name is written only when it is non-null, while product_image_url,
      // product_name and enjoy_url go to their adapters unconditionally.
      if (object.showEntityName() != null) {
        writer.name("show_entity_name");
        showEntityNameAdapter.write(writer, object.showEntityName());
      }
      writer.name("enjoy_url");
      enjoyUrlAdapter.write(writer, object.enjoyUrl());
      if (object.areaName() != null) {
        writer.name("area_name");
        areaNameAdapter.write(writer, object.areaName());
      }
      writer.endObject();
    }

    @Override
    public SimpleProduct read(JsonReader reader) throws IOException {
      reader.beginObject();
      // These defaults stay when a key is missing or null: for example
      // {"product_id":null,"price":5} gives productId 0, price 5 and every string null.
      int productId = 0;
      String productImageUrl = null;
      String productName = null;
      int price = 0;
      int originPrice = 0;
      String showEntityName = null;
      String enjoyUrl = null;
      String areaName = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit JSON null is consumed and ignored, so it never reaches an Integer adapter;
        // that adapter's null result could not be unboxed into an int.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // continue inside each case moves on to the next key of the while loop, not just out of
        // the switch. If a key repeats, the last value read wins.
        switch (_name) {
          case "product_id": {
            productId = productIdAdapter.read(reader);
            continue;
          }
          case "product_image_url": {
            productImageUrl = productImageUrlAdapter.read(reader);
            continue;
          }
          case "product_name": {
            productName = productNameAdapter.read(reader);
            continue;
          }
          case "price": {
            price = priceAdapter.read(reader);
            continue;
          }
          case "origin_price": {
            originPrice = originPriceAdapter.read(reader);
            continue;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(reader);
            continue;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(reader);
            continue;
          }
          case "area_name": {
            areaName = areaNameAdapter.read(reader);
            continue;
          }
          // For an unknown key, its whole value is skipped, including any nested objects or
          // arrays, so extra keys do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // endObject after the loop leaves the reader just past this object, ready for any enclosing
      // adapter.
      reader.endObject();
      return new AutoValue_SimpleProduct(
          productId,
          productImageUrl,
          productName,
          price,
          originPrice,
          showEntityName,
          enjoyUrl,
          areaName);
    }
  }
}
