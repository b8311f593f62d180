/*
 * Converts the stock, price and time state of a sub-product between Java and a JSON object through
 * Gson's streaming API. The nested GsonTypeAdapter takes eight delegate adapters from the Gson
 * instance and keeps a mutable default per field. write emits every key in a fixed order. read
 * starts from those defaults, overwrites them with each recognised non-null key, skips unknown
 * keys and builds the value through the package-private constructor. Defaults are per adapter
 * instance and apply to every later read through it.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SellState;

import java.io.IOException;

final class AutoValue_SubProductStorage extends $AutoValue_SubProductStorage {

  /**
   * Several JSON keys differ from the field names: originPrice uses "original_price", favorite
   * uses "is_favorite", serverTime uses "now" and currentTime uses the camelCase "currentTime".
   * write and read share these names, so round trips stay consistent.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SubProductStorage> {
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<Integer> leftCountAdapter;
    /**
     * sellState uses whatever adapter Gson supplies for SellState, so its JSON form is decided
     * outside this adapter.
     */
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Boolean> favoriteAdapter;
    private final TypeAdapter<Long> serverTimeAdapter;
    private final TypeAdapter<Long> currentTimeAdapter;
    /**
     * Fallbacks for absent or null keys: numbers default to 0, sellState to null and favorite to
     * false.
     */
    private long defaultSubProductId = 0L;
    private int defaultLeftCount = 0;
    private SellState defaultSellState = null;
    private int defaultOriginPrice = 0;
    private int defaultPrice = 0;
    private boolean defaultFavorite = false;
    private long defaultServerTime = 0L;
    private long defaultCurrentTime = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.leftCountAdapter = gson.getAdapter(Integer.class);
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.favoriteAdapter = gson.getAdapter(Boolean.class);
      this.serverTimeAdapter = gson.getAdapter(Long.class);
      this.currentTimeAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter changes one fallback for later reads and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultLeftCount(int defaultLeftCount) {
      this.defaultLeftCount = defaultLeftCount;
      return this;
    }

    public GsonTypeAdapter setDefaultSellState(SellState defaultSellState) {
      this.defaultSellState = defaultSellState;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginPrice(int defaultOriginPrice) {
      this.defaultOriginPrice = defaultOriginPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultFavorite(boolean defaultFavorite) {
      this.defaultFavorite = defaultFavorite;
      return this;
    }

    public GsonTypeAdapter setDefaultServerTime(long defaultServerTime) {
      this.defaultServerTime = defaultServerTime;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrentTime(long defaultCurrentTime) {
      this.defaultCurrentTime = defaultCurrentTime;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubProductStorage object) throws IOException {
      // A null value is written as a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All eight keys are written every time, including both time values.
      jsonWriter.beginObject();
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("left_count");
      leftCountAdapter.write(jsonWriter, object.leftCount());
      jsonWriter.name("sell_state");
      sellStateAdapter.write(jsonWriter, object.sellState());
      jsonWriter.name("original_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("is_favorite");
      favoriteAdapter.write(jsonWriter, object.favorite());
      jsonWriter.name("now");
      serverTimeAdapter.write(jsonWriter, object.serverTime());
      jsonWriter.name("currentTime");
      currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubProductStorage read(JsonReader jsonReader) throws IOException {
      // Returns null for a JSON null; any other non-object token makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults, so missing keys keep them.
      long subProductId = this.defaultSubProductId;
      int leftCount = this.defaultLeftCount;
      SellState sellState = this.defaultSellState;
      int originPrice = this.defaultOriginPrice;
      int price = this.defaultPrice;
      boolean favorite = this.defaultFavorite;
      long serverTime = this.defaultServerTime;
      long currentTime = this.defaultCurrentTime;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the field keeps its default and no null is
        // unboxed into a primitive local. For example, {"is_favorite": null, "left_count": 3}
        // gives favorite false and leftCount 3.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites its earlier value.
        switch (_name) {
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "left_count": {
            leftCount = leftCountAdapter.read(jsonReader);
            break;
          }
          case "sell_state": {
            sellState = sellStateAdapter.read(jsonReader);
            break;
          }
          case "original_price": {
            originPrice = originPriceAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "is_favorite": {
            favorite = favoriteAdapter.read(jsonReader);
            break;
          }
          case "now": {
            serverTime = serverTimeAdapter.read(jsonReader);
            break;
          }
          case "currentTime": {
            currentTime = currentTimeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their value skipped whole, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubProductStorage (
          subProductId,
          leftCount,
          sellState,
          originPrice,
          price,
          favorite,
          serverTime,
          currentTime);
    }
  }

  /**
   * Forwards all eight values unchanged to the superclass constructor.
   */
  AutoValue_SubProductStorage(
      final long subProductId,
      final int leftCount,
      final SellState sellState,
      final int originPrice,
      final int price,
      final boolean favorite,
      final long serverTime,
      final long currentTime) {
    super(
        subProductId,
        leftCount,
        sellState,
        originPrice,
        price,
        favorite,
        serverTime,
        currentTime);
  }
}
