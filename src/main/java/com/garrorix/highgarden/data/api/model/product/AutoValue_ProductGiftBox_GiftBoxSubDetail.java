/*
 * Converts gift-box sub-detail values to and from JSON objects, and holds the concrete value type
 * that the reader builds. The nested adapter fetches one Gson adapter per property when it is
 * constructed and writes every property under a fixed snake_case key. On reading, each property
 * starts from a configurable default, is overwritten by a matching key, and the constructor is
 * called once with the collected values. Defaults are instance state shared by all later reads on
 * the same adapter, so a setter affects only reads that start after it is called.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SellState;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductGiftBox_GiftBoxSubDetail extends $AutoValue_ProductGiftBox_GiftBoxSubDetail {

  /**
   * read() passes its seven collected values to this constructor in this same parameter order.
   */
  AutoValue_ProductGiftBox_GiftBoxSubDetail(
      final int leftCount,
      final int price,
      final long subProductId,
      final String spec,
      final List<String> productImages,
      final SellState sellState,
      final String traceMeta) {
    super(leftCount, price, subProductId, spec, productImages, sellState, traceMeta);
  }

  /**
   * productImages travels under the key sub_product_image_list, not under its property name. A
   * renamed key must change in both write and read, or this adapter can no longer read its own
   * output.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductGiftBox.GiftBoxSubDetail> {
    private final TypeAdapter<Integer> leftCountAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<List<String>> productImagesAdapter;
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * These are the starting values for a read when a key is absent or holds JSON null. The
     * numbers start at 0, and the strings and sell state start at null.
     */
    private int defaultLeftCount = 0;
    private int defaultPrice = 0;
    private long defaultSubProductId = 0L;
    private String defaultSpec = null;
    /**
     * Collections.emptyList() is immutable, so a result read without an image list gets an empty,
     * unmodifiable list rather than null.
     */
    private List<String> defaultProductImages = Collections.emptyList();
    private SellState defaultSellState = null;
    private String defaultTraceMeta = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.leftCountAdapter = gson.getAdapter(Integer.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.specAdapter = gson.getAdapter(String.class);
      // getParameterized yields an adapter typed only as TypeAdapter<?>, which is why this cast
      // and the unchecked suppression on the constructor are needed.
      this.productImagesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter stores the given value directly and returns this, so several defaults can be
     * chained right after construction.
     */
    public GsonTypeAdapter setDefaultLeftCount(int defaultLeftCount) {
      this.defaultLeftCount = defaultLeftCount;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
      this.defaultSpec = defaultSpec;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImages(List<String> defaultProductImages) {
      this.defaultProductImages = defaultProductImages;
      return this;
    }

    public GsonTypeAdapter setDefaultSellState(SellState defaultSellState) {
      this.defaultSellState = defaultSellState;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductGiftBox.GiftBoxSubDetail object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("left_count");
      leftCountAdapter.write(jsonWriter, object.leftCount());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("spec");
      specAdapter.write(jsonWriter, object.spec());
      jsonWriter.name("sub_product_image_list");
      productImagesAdapter.write(jsonWriter, object.productImages());
      jsonWriter.name("sell_state");
      sellStateAdapter.write(jsonWriter, object.sellState());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public ProductGiftBox.GiftBoxSubDetail read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int localLeftCount = this.defaultLeftCount;
      int localPrice = this.defaultPrice;
      long localSubProductId = this.defaultSubProductId;
      String localSpec = this.defaultSpec;
      List<String> localProductImages = this.defaultProductImages;
      SellState localSellState = this.defaultSellState;
      String localTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The int and long locals are primitives, and Gson's Integer and Long adapters return null
        // for JSON null. Consuming the null here keeps it from being unboxed in the switch, where
        // it would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "left_count": {
            localLeftCount = leftCountAdapter.read(jsonReader);
            break;
          }
          case "price": {
            localPrice = priceAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            localSubProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "spec": {
            localSpec = specAdapter.read(jsonReader);
            break;
          }
          case "sub_product_image_list": {
            localProductImages = productImagesAdapter.read(jsonReader);
            break;
          }
          case "sell_state": {
            localSellState = sellStateAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            localTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value of an unrecognized key, including nested objects or arrays, so
            // the next nextName call lands on a name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductGiftBox_GiftBoxSubDetail(
          localLeftCount,
          localPrice,
          localSubProductId,
          localSpec,
          localProductImages,
          localSellState,
          localTraceMeta);
    }
  }
}
