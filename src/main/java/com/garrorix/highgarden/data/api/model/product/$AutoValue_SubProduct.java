/*
 * Defines a product variant type whose constructor hands all eleven values to its superclass, plus
 * a Gson TypeAdapter that turns such variants into JSON objects and back. The adapter borrows one
 * delegate adapter per value from the Gson instance it is built with. It also keeps per-adapter
 * defaults that callers can change with chained setters before reading. write emits every key in a
 * fixed order. read starts from the defaults, overwrites them with each recognized non-null key,
 * ignores the rest, and builds the result through AutoValue_SubProduct.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.SellState;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SubProduct extends $$AutoValue_SubProduct {

  $AutoValue_SubProduct(
      String name,
      int price,
      int originPrice,
      String spec,
      String showEntityName,
      long subProductId,
      SellState sellState,
      boolean isFlashSale,
      boolean isPromotionSale,
      List<ProductPass> productPasses,
      String traceMeta) {
    super(
        name,
        price,
        originPrice,
        spec,
        showEntityName,
        subProductId,
        sellState,
        isFlashSale,
        isPromotionSale,
        productPasses,
        traceMeta);
  }

  /**
   * One adapter instance keeps both its delegates and its defaults, so defaults set on it apply to
   * every later read through it.
   */
  static public final class GsonTypeAdapter extends TypeAdapter<SubProduct> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<Boolean> isFlashSaleAdapter;
    private final TypeAdapter<Boolean> isPromotionSaleAdapter;
    private final TypeAdapter<List<ProductPass>> productPassesAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * When reading, defaults fill in values that are absent or JSON null; they do not affect
     * write. Unless a setter is called, they are null, 0 or false.
     */
    private String defaultName = null;
    private int defaultPrice = 0;
    private int defaultOriginPrice = 0;
    private String defaultSpec = null;
    private String defaultShowEntityName = null;
    private long defaultSubProductId = 0L;
    private SellState defaultSellState = null;
    private boolean defaultIsFlashSale = false;
    private boolean defaultIsPromotionSale = false;
    private List<ProductPass> defaultProductPasses = null;
    private String defaultTraceMeta = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.specAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.isFlashSaleAdapter = gson.getAdapter(Boolean.class);
      this.isPromotionSaleAdapter = gson.getAdapter(Boolean.class);
      this.productPassesAdapter = (TypeAdapter<List<ProductPass>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductPass.class));
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so defaults can be chained, as in new
     * GsonTypeAdapter(gson).setDefaultPrice(0).setDefaultIsFlashSale(true).
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
      this.defaultSpec = defaultSpec;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultSellState(SellState defaultSellState) {
      this.defaultSellState = defaultSellState;
      return this;
    }

    public GsonTypeAdapter setDefaultIsFlashSale(boolean defaultIsFlashSale) {
      this.defaultIsFlashSale = defaultIsFlashSale;
      return this;
    }

    public GsonTypeAdapter setDefaultIsPromotionSale(boolean defaultIsPromotionSale) {
      this.defaultIsPromotionSale = defaultIsPromotionSale;
      return this;
    }

    /**
     * The list given here is passed by reference into every SubProduct read while it is the
     * default, so all of them share that one list.
     */
    public GsonTypeAdapter setDefaultProductPasses(List<ProductPass> defaultProductPasses) {
      this.defaultProductPasses = defaultProductPasses;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubProduct object) throws IOException {
      // A null SubProduct becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this order and spelled as read expects, including is_flash,
      // is_promotion and pass_info, which differ from the accessor names. The int, long and
      // boolean values are boxed to fit the delegate adapters.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("origin_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("spec");
      specAdapter.write(jsonWriter, object.spec());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("sell_state");
      sellStateAdapter.write(jsonWriter, object.sellState());
      jsonWriter.name("is_flash");
      isFlashSaleAdapter.write(jsonWriter, object.isFlashSale());
      jsonWriter.name("is_promotion");
      isPromotionSaleAdapter.write(jsonWriter, object.isPromotionSale());
      jsonWriter.name("pass_info");
      productPassesAdapter.write(jsonWriter, object.productPasses());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public SubProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null SubProduct.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults, so any key the JSON leaves out keeps its default value.
      String name = this.defaultName;
      int price = this.defaultPrice;
      int originPrice = this.defaultOriginPrice;
      String spec = this.defaultSpec;
      String showEntityName = this.defaultShowEntityName;
      long subProductId = this.defaultSubProductId;
      SellState sellState = this.defaultSellState;
      boolean isFlashSale = this.defaultIsFlashSale;
      boolean isPromotionSale = this.defaultIsPromotionSale;
      List<ProductPass> productPasses = this.defaultProductPasses;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, leaving the default in place.
        // Because of this, the unboxing into int, long and boolean below never meets a null from a
        // null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For a repeated key the last occurrence wins. For example,
        // {"price":5,"spec":null,"price":7,"x":[1]} gives price 7, spec its default, x skipped,
        // and every other value its default.
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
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
          case "spec": {
            spec = specAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "sell_state": {
            sellState = sellStateAdapter.read(jsonReader);
            break;
          }
          case "is_flash": {
            isFlashSale = isFlashSaleAdapter.read(jsonReader);
            break;
          }
          case "is_promotion": {
            isPromotionSale = isPromotionSaleAdapter.read(jsonReader);
            break;
          }
          case "pass_info": {
            productPasses = productPassesAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, nested objects and arrays included, so
            // extra fields do not stop the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No value is checked here before it goes to the AutoValue_SubProduct constructor, so a
      // default of null reaches it unchanged.
      return new AutoValue_SubProduct(
          name,
          price,
          originPrice,
          spec,
          showEntityName,
          subProductId,
          sellState,
          isFlashSale,
          isPromotionSale,
          productPasses,
          traceMeta);
    }

  }

}
