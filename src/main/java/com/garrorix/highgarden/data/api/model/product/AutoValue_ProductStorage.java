/*
 * Converts a product storage record to and from a flat JSON object with nine snake_case keys:
 * amount, left_count, price, price_info, product_id, sell_begin_at, sell_state, sold_count and
 * sub_product_id. GsonTypeAdapter takes a delegate adapter for each field from the Gson it
 * receives. The delegates are Long for the seven long fields, Integer for price, String for
 * price_info and SellState for sell_state. write emits the keys in a fixed order, while read
 * accepts them in any order and uses per-field defaults for keys that are absent or null.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SellState;

import java.io.IOException;

final class AutoValue_ProductStorage extends $AutoValue_ProductStorage {
  AutoValue_ProductStorage(
      long amount,
      long leftCount,
      int price,
      String priceInfo,
      long productId,
      long sellBeginAt,
      SellState sellState,
      long soldCount,
      long subProductId) {
    // Passes all nine values to the superclass in declaration order. The call in read lists its
    // locals in the same order, and several neighbouring parameters share the type long, so a swap
    // between them would not be caught by the compiler.
    super(amount, leftCount, price, priceInfo, productId, sellBeginAt, sellState, soldCount, subProductId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductStorage> {
    private final TypeAdapter<Long> amountAdapter;
    private final TypeAdapter<Long> leftCountAdapter;
    /**
     * price is the only numeric field read through the Integer adapter, so it is limited to the
     * int range, while the other numbers are handled as long.
     */
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<String> priceInfoAdapter;
    private final TypeAdapter<Long> productIdAdapter;
    private final TypeAdapter<Long> sellBeginAtAdapter;
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<Long> soldCountAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    /**
     * These defaults are used by read alone. The numbers start at 0 and priceInfo and sellState
     * start at null, so a key that is missing or null gives those values unless a setter has
     * replaced them.
     */
    private long defaultAmount = 0L;
    private long defaultLeftCount = 0L;
    private int defaultPrice = 0;
    private String defaultPriceInfo = null;
    private long defaultProductId = 0L;
    private long defaultSellBeginAt = 0L;
    private SellState defaultSellState = null;
    private long defaultSoldCount = 0L;
    private long defaultSubProductId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(Long.class);
      this.leftCountAdapter = gson.getAdapter(Long.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.priceInfoAdapter = gson.getAdapter(String.class);
      this.productIdAdapter = gson.getAdapter(Long.class);
      this.sellBeginAtAdapter = gson.getAdapter(Long.class);
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.soldCountAdapter = gson.getAdapter(Long.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter replaces one default and returns this for chaining. Defaults should be set
     * before the adapter is used to read.
     */
    public GsonTypeAdapter setDefaultAmount(long defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultLeftCount(long defaultLeftCount) {
      this.defaultLeftCount = defaultLeftCount;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultPriceInfo(String defaultPriceInfo) {
      this.defaultPriceInfo = defaultPriceInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultProductId(long defaultProductId) {
      this.defaultProductId = defaultProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultSellBeginAt(long defaultSellBeginAt) {
      this.defaultSellBeginAt = defaultSellBeginAt;
      return this;
    }

    public GsonTypeAdapter setDefaultSellState(SellState defaultSellState) {
      this.defaultSellState = defaultSellState;
      return this;
    }

    public GsonTypeAdapter setDefaultSoldCount(long defaultSoldCount) {
      this.defaultSoldCount = defaultSoldCount;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductStorage object) throws IOException {
      // A null storage record is written as a single JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each accessor's value is boxed, where needed, and handed to its delegate under the
      // snake_case key that read expects, for example leftCount under "left_count".
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("left_count");
      leftCountAdapter.write(jsonWriter, object.leftCount());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("price_info");
      priceInfoAdapter.write(jsonWriter, object.priceInfo());
      jsonWriter.name("product_id");
      productIdAdapter.write(jsonWriter, object.productId());
      jsonWriter.name("sell_begin_at");
      sellBeginAtAdapter.write(jsonWriter, object.sellBeginAt());
      jsonWriter.name("sell_state");
      sellStateAdapter.write(jsonWriter, object.sellState());
      jsonWriter.name("sold_count");
      soldCountAdapter.write(jsonWriter, object.soldCount());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.endObject();
    }

    @Override
    public ProductStorage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null record.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts from its default, so each key the input lacks still has a value when
      // the record is built.
      long amount = defaultAmount;
      long leftCount = defaultLeftCount;
      int price = defaultPrice;
      String priceInfo = defaultPriceInfo;
      long productId = defaultProductId;
      long sellBeginAt = defaultSellBeginAt;
      SellState sellState = defaultSellState;
      long soldCount = defaultSoldCount;
      long subProductId = defaultSubProductId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped so the default survives. For example,
        // {"price":1200,"sold_count":3,"sell_state":null} yields price 1200, soldCount 3,
        // sellState equal to defaultSellState, and every other number at its default of 0 unless a
        // setter changed it. Skipping nulls before the switch also keeps the long and int unboxing
        // from seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, so a camelCase key such as "leftCount" falls to the default
        // branch and is ignored. If a key repeats, its last value wins.
        switch (_name) {
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "left_count": {
            leftCount = leftCountAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "price_info": {
            priceInfo = priceInfoAdapter.read(jsonReader);
            break;
          }
          case "product_id": {
            productId = productIdAdapter.read(jsonReader);
            break;
          }
          case "sell_begin_at": {
            sellBeginAt = sellBeginAtAdapter.read(jsonReader);
            break;
          }
          case "sell_state": {
            sellState = sellStateAdapter.read(jsonReader);
            break;
          }
          case "sold_count": {
            soldCount = soldCountAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unrecognised key is skipped, so nested objects or arrays under
          // unknown keys are passed over without being parsed.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The record is built only after endObject has consumed the closing brace. This leaves the
      // reader positioned just after the object for the caller.
      return new AutoValue_ProductStorage(
          amount,
          leftCount,
          price,
          priceInfo,
          productId,
          sellBeginAt,
          sellState,
          soldCount,
          subProductId);
    }
  }
}
