/*
 * Converts SimpleProduct values to and from a JSON object with snake_case keys such as
 * "product_id", "origin_price" and "trace_meta". The nested adapter keeps one default and one
 * delegate adapter per field. read copies the defaults into locals, overwrites each one whose key
 * appears with a non-null value, and passes all eleven values to the constructor in order. write
 * emits every key in the same fixed order. The ext field is delegated to whatever adapter Gson
 * supplies for ProductDisplay.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.io.IOException;

final class AutoValue_SimpleProduct extends $AutoValue_SimpleProduct {

  /**
   * Parameter order must match the superclass constructor and the positional call at the end of
   * read.
   */
  AutoValue_SimpleProduct(
      int productId,
      String productImageUrl,
      String productName,
      int price,
      int originPrice,
      String showEntityName,
      String enjoyUrl,
      String areaName,
      String desc,
      ProductDisplay ext,
      String traceMeta) {
    super(productId,
        productImageUrl,
        productName,
        price,
        originPrice,
        showEntityName,
        enjoyUrl,
        areaName,
        desc,
        ext,
        traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProduct> {

    /**
     * Defaults for read. The int fields are 0 and the reference fields are null until their
     * setters are called, so a product without "price" reads with price 0.
     */
    private int defaultProductId;
    private String defaultProductImageUrl;
    private String defaultProductName;
    private int defaultPrice;
    private int defaultOriginPrice;
    private String defaultShowEntityName;
    private String defaultEnjoyUrl;
    private String defaultAreaName;
    private String defaultDesc;
    private ProductDisplay defaultExt;
    private String defaultTraceMeta;

    /**
     * Three of these adapters handle Integer and are unboxed in read. The rest handle String,
     * except ext, which uses the adapter Gson resolves for ProductDisplay.
     */
    private final TypeAdapter<Integer> productIdAdapter;
    private final TypeAdapter<String> productImageUrlAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> areaNameAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<ProductDisplay> extAdapter;
    private final TypeAdapter<String> traceMetaAdapter;

    /**
     * All adapters are resolved once here, so the supplied Gson must be able to provide an adapter
     * for ProductDisplay when this constructor runs.
     */
    public GsonTypeAdapter(Gson gson) {
      productIdAdapter = gson.getAdapter(Integer.class);
      productImageUrlAdapter = gson.getAdapter(String.class);
      productNameAdapter = gson.getAdapter(String.class);
      priceAdapter = gson.getAdapter(Integer.class);
      originPriceAdapter = gson.getAdapter(Integer.class);
      showEntityNameAdapter = gson.getAdapter(String.class);
      enjoyUrlAdapter = gson.getAdapter(String.class);
      areaNameAdapter = gson.getAdapter(String.class);
      descAdapter = gson.getAdapter(String.class);
      extAdapter = gson.getAdapter(ProductDisplay.class);
      traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this for chaining and affects only reads that start after it is called.
     */
    public GsonTypeAdapter setDefaultProductId(int defaultProductId) {
      this.defaultProductId = defaultProductId;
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

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultExt(ProductDisplay defaultExt) {
      this.defaultExt = defaultExt;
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
      // All eleven keys are always written, in declaration order; null reference fields come out
      // as JSON nulls from their adapters.
      jsonWriter.beginObject();
      jsonWriter.name("product_id");
      // The int fields are boxed to Integer for their adapters here and for price and originPrice
      // below.
      productIdAdapter.write(jsonWriter, object.productId());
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
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("ext");
      // The ext value is written by the ProductDisplay adapter, so its JSON shape depends on that
      // adapter.
      extAdapter.write(jsonWriter, object.ext());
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
      // Locals are seeded from the configured defaults, so concurrent settings aren't mutated by
      // reading and each read starts from the same baseline.
      int defaultProductId = this.defaultProductId;
      String defaultProductImageUrl = this.defaultProductImageUrl;
      String defaultProductName = this.defaultProductName;
      int defaultPrice = this.defaultPrice;
      int defaultOriginPrice = this.defaultOriginPrice;
      String defaultShowEntityName = this.defaultShowEntityName;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultAreaName = this.defaultAreaName;
      String defaultDesc = this.defaultDesc;
      ProductDisplay defaultExt = this.defaultExt;
      String defaultTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch. This keeps the default and
        // ensures intValue below is reached only for non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_id": {
            // The Integer read from JSON is unboxed into the int local.
            defaultProductId = productIdAdapter.read(jsonReader).intValue();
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
            // price and origin_price are read independently; neither value is checked against the
            // other.
            defaultPrice = priceAdapter.read(jsonReader).intValue();
            break;
          }
          case "origin_price": {
            defaultOriginPrice = originPriceAdapter.read(jsonReader).intValue();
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
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          // The nested value is parsed by the ProductDisplay adapter, which must consume exactly
          // one JSON value so the loop stays aligned.
          case "ext": {
            defaultExt = extAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value. A repeated known key overwrites
          // the earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys fall back to the defaults. For example, {"product_id": 12, "price": 990} with
      // no setters called gives productId 12, price 990, originPrice 0 and null for every string
      // and for ext.
      return new AutoValue_SimpleProduct(
          defaultProductId,
          defaultProductImageUrl,
          defaultProductName,
          defaultPrice,
          defaultOriginPrice,
          defaultShowEntityName,
          defaultEnjoyUrl,
          defaultAreaName,
          defaultDesc,
          defaultExt,
          defaultTraceMeta);
    }
  }
}
