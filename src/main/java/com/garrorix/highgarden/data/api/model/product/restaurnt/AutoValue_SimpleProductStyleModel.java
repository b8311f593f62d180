/*
 * Converts a restaurant product style record of ten fields to and from a JSON object through
 * Gson's streaming API. The nested GsonTypeAdapter takes one delegate adapter per field from the
 * Gson instance in its constructor. It also holds a mutable default for each field, which read
 * starts from. write emits every key in a fixed order. read fills locals from the defaults,
 * overwrites them with each recognised non-null key, skips everything else and passes the values
 * to the package-private constructor. Defaults live on the adapter instance, so changing them
 * affects every later read through that instance.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SimpleProductStyleModel extends $AutoValue_SimpleProductStyleModel {

  /**
   * The snake_case key names used by write and read must stay identical, or a value written here
   * will not read back into the same fields.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProductStyleModel> {
    /**
     * Delegates come from the Gson passed in, so any custom adapter registered there for String,
     * Long or Integer decides how these fields are encoded.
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
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * read falls back to these when a key is absent or JSON null; as initialised, missing numbers
     * read as 0 and missing strings as null.
     */
    private String defaultStyle = null;
    private long defaultSubProductId = 0L;
    private String defaultProductImageUrl = null;
    private String defaultProductName = null;
    private int defaultPrice = 0;
    private int defaultOriginPrice = 0;
    private String defaultEnjoyUrl = null;
    private String defaultAreaName = null;
    private String defaultShowEntityName = null;
    private String defaultTraceMeta = null;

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
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter replaces one fallback and returns this so calls can be chained; after
     * setDefaultPrice(100), an object with no "price" key reads with price 100.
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

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SimpleProductStyleModel object) throws IOException {
      // A null model becomes a JSON null, not an empty object, which matches the null check at the
      // start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All ten keys are written every time; a null string field goes through its delegate as a
      // JSON null, which the writer keeps or drops according to its serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("style");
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
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it consumes exactly one object, and any other token
     * makes beginObject throw.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SimpleProductStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the adapter's defaults, so keys missing from the input keep them.
      String style = this.defaultStyle;
      long subProductId = this.defaultSubProductId;
      String productImageUrl = this.defaultProductImageUrl;
      String productName = this.defaultProductName;
      int price = this.defaultPrice;
      int originPrice = this.defaultOriginPrice;
      String enjoyUrl = this.defaultEnjoyUrl;
      String areaName = this.defaultAreaName;
      String showEntityName = this.defaultShowEntityName;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, so the field keeps its default; this
        // also keeps a null from being unboxed into the long and int locals. For example,
        // {"price": null} yields price equal to defaultPrice, which is 0 unless changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value wins, because each case only overwrites its
        // local.
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "product_image_url": {
            productImageUrl = productImageUrlAdapter.read(jsonReader);
            break;
          }
          case "product_name": {
            productName = productNameAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "origin_price": {
            originPrice = originPriceAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "area_name": {
            areaName = areaNameAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unrecognised key is skipped, nested objects included, so extra
          // keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order.
      return new AutoValue_SimpleProductStyleModel (
          style,
          subProductId,
          productImageUrl,
          productName,
          price,
          originPrice,
          enjoyUrl,
          areaName,
          showEntityName,
          traceMeta);
    }
  }

  /**
   * Forwards every value unchanged to the superclass constructor in the same order.
   */
  AutoValue_SimpleProductStyleModel(
      final String style,
      final long subProductId,
      final String productImageUrl,
      final String productName,
      final int price,
      final int originPrice,
      final String enjoyUrl,
      final String areaName,
      final String showEntityName,
      final String traceMeta) {
    super(
        style,
        subProductId,
        productImageUrl,
        productName,
        price,
        originPrice,
        enjoyUrl,
        areaName,
        showEntityName,
        traceMeta);
  }
}
