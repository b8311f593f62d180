/*
 * Concrete cart RecommendProduct plus the Gson TypeAdapter that writes it to, and reads it from, a
 * flat JSON object with keys product_id, sub_product_id, show_entity_name, short_name,
 * product_image, price, original_price, trace_meta and enjoy_url. The adapter fetches one delegate
 * adapter per field from the supplied Gson at construction and uses those delegates in both
 * directions. Reading starts every field from a per-adapter default, overwrites it with each
 * non-null value found, and builds a new instance. The default setters change those starting
 * values for all later reads through the same adapter.
 */
package com.garrorix.highgarden.data.api.model.cart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RecommendProduct extends $AutoValue_RecommendProduct {

  /**
   * Only passes the nine values to the abstract parent, giving read() a concrete type it can
   * instantiate.
   */
  AutoValue_RecommendProduct(
      long productId,
      long subProductId,
      String showEntityName,
      String shortName,
      String productImage,
      int price,
      int originalPrice,
      String traceMeta,
      String enjoyUrl) {
    super(
        productId,
        subProductId,
        showEntityName,
        shortName,
        productImage,
        price,
        originalPrice,
        traceMeta,
        enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendProduct> {
    private final TypeAdapter<Long> productIdAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> shortNameAdapter;
    private final TypeAdapter<String> productImageAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> originalPriceAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    /**
     * Defaults match Java's zero values, 0 for the numbers and null for the strings, so an adapter
     * with no setter calls treats missing keys that way.
     */
    private long defaultProductId = 0L;
    private long defaultSubProductId = 0L;
    private String defaultShowEntityName = null;
    private String defaultShortName = null;
    private String defaultProductImage = null;
    private int defaultPrice = 0;
    private int defaultOriginalPrice = 0;
    private String defaultTraceMeta = null;
    private String defaultEnjoyUrl = null;

    /**
     * Each delegate is fetched once here, so any adapters registered on this Gson for Long,
     * Integer or String apply to the matching fields.
     */
    public GsonTypeAdapter(Gson gson) {
      this.productIdAdapter = gson.getAdapter(Long.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.shortNameAdapter = gson.getAdapter(String.class);
      this.productImageAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.originalPriceAdapter = gson.getAdapter(Integer.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter mutates this adapter and returns it for chaining. The defaults are instance
     * state, so a change affects every later read by anyone holding the same adapter.
     */
    public GsonTypeAdapter setDefaultProductId(long defaultProductId) {
      this.defaultProductId = defaultProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
      this.defaultShortName = defaultShortName;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImage(String defaultProductImage) {
      this.defaultProductImage = defaultProductImage;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalPrice(int defaultOriginalPrice) {
      this.defaultOriginalPrice = defaultOriginalPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    /**
     * A null object becomes a JSON null. Otherwise all nine keys are written in a fixed order:
     * primitive fields are boxed for their delegates, and a null String is handed to its delegate
     * as is.
     */
    @Override
    public void write(JsonWriter jsonWriter, RecommendProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_id");
      productIdAdapter.write(jsonWriter, object.productId());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      jsonWriter.name("product_image");
      productImageAdapter.write(jsonWriter, object.productImage());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("original_price");
      originalPriceAdapter.write(jsonWriter, object.originalPrice());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RecommendProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null, not an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the configured defaults, so keys absent from the JSON keep them.
      long productId = defaultProductId;
      long subProductId = defaultSubProductId;
      String showEntityName = defaultShowEntityName;
      String shortName = defaultShortName;
      String productImage = defaultProductImage;
      int price = defaultPrice;
      int originalPrice = defaultOriginalPrice;
      String traceMeta = defaultTraceMeta;
      String enjoyUrl = defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so it keeps the default instead of
        // clearing the field; this matters for price, which as an int cannot hold null. Example:
        // {"price":null,"short_name":"A"} yields price equal to defaultPrice (0 unless set) and
        // shortName "A".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly. A repeated key overwrites the earlier value, so its last
        // occurrence wins.
        switch (_name) {
          case "product_id": {
            productId = productIdAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            break;
          }
          case "product_image": {
            productImage = productImageAdapter.read(jsonReader);
            break;
          }
          case "price": {
            // Unboxes the Integer from the delegate. A non-numeric value makes the delegate throw
            // instead of falling back to the default.
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "original_price": {
            originalPrice = originalPriceAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Closes the object so the reader sits after it for the caller's next token.
      jsonReader.endObject();
      return new AutoValue_RecommendProduct(
          productId,
          subProductId,
          showEntityName,
          shortName,
          productImage,
          price,
          originalPrice,
          traceMeta,
          enjoyUrl);
    }
  }

}
