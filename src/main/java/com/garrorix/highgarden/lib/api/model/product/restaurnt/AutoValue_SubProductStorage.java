/*
 * Converts SubProductStorage values, stock counts, sell state, prices, a favorite flag and two
 * timestamps, to and from JSON objects through Gson's streaming API. Several JSON keys differ from
 * the accessor names: originPrice uses "original_price", favorite uses "is_favorite", serverTime
 * uses "now", and currentTime keeps the camelCase "currentTime". The nested adapter resolves one
 * Gson adapter per field up front, keeps mutable per-field defaults set through chainable setters,
 * and read starts from those defaults before applying the keys it finds. write emits all ten keys
 * in a fixed order, and read accepts them in any order.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.io.IOException;

final class AutoValue_SubProductStorage extends $AutoValue_SubProductStorage {
  /**
   * Package-private constructor that forwards all ten values unchanged, in the order read passes
   * them.
   */
  AutoValue_SubProductStorage(long subProductId, int amount, int soldCount, int leftCount,
      SellState sellState, int originPrice, int price, boolean favorite, long serverTime,
      long currentTime) {
    super(subProductId, amount, soldCount, leftCount, sellState, originPrice, price,
        favorite, serverTime, currentTime);
  }

  /**
   * Holds no per-stream state, so one instance can handle many reads and writes; defaults persist
   * between calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SubProductStorage> {
    /**
     * Fallbacks for missing or null keys: zero for counts, prices and times, false for favorite
     * and null for sellState.
     */
    private long defaultSubProductId = 0L;
    private int defaultAmount = 0;
    private int defaultSoldCount = 0;
    private int defaultLeftCount = 0;
    private SellState defaultSellState = null;
    private int defaultOriginPrice = 0;
    private int defaultPrice = 0;
    private boolean defaultFavorite = false;
    private long defaultServerTime = 0L;
    private long defaultCurrentTime = 0L;
    /**
     * Per-field delegates; sellState goes through whatever adapter the Gson instance provides for
     * SellState.
     */
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<Integer> soldCountAdapter;
    private final TypeAdapter<Integer> leftCountAdapter;
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Boolean> favoriteAdapter;
    private final TypeAdapter<Long> serverTimeAdapter;
    private final TypeAdapter<Long> currentTimeAdapter;

    /**
     * The SellState lookup happens once here, so that type's adapter must be resolvable when this
     * adapter is created.
     */
    public GsonTypeAdapter(Gson gson) {
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.soldCountAdapter = gson.getAdapter(Integer.class);
      this.leftCountAdapter = gson.getAdapter(Integer.class);
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.favoriteAdapter = gson.getAdapter(Boolean.class);
      this.serverTimeAdapter = gson.getAdapter(Long.class);
      this.currentTimeAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter returns this for chaining, for example
     * setDefaultLeftCount(-1).setDefaultSellState(state) changes two fallbacks at once.
     */
    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(int defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultSoldCount(int defaultSoldCount) {
      this.defaultSoldCount = defaultSoldCount;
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
      // A null storage object is written as a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("sold_count");
      soldCountAdapter.write(jsonWriter, object.soldCount());
      jsonWriter.name("left_count");
      leftCountAdapter.write(jsonWriter, object.leftCount());
      jsonWriter.name("sell_state");
      // A null sellState is handed to its adapter, while the primitive fields always write numbers
      // or booleans.
      sellStateAdapter.write(jsonWriter, object.sellState());
      // The key is "original_price", while the matching field in the product models is keyed
      // "origin_price"; read uses the same key, so the two stay symmetric.
      jsonWriter.name("original_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("is_favorite");
      favoriteAdapter.write(jsonWriter, object.favorite());
      // serverTime is stored under "now"; renaming either this key or the one in read alone would
      // stop it round-tripping.
      jsonWriter.name("now");
      serverTimeAdapter.write(jsonWriter, object.serverTime());
      jsonWriter.name("currentTime");
      currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.endObject();
    }

    @Override
    public SubProductStorage read(JsonReader jsonReader) throws IOException {
      // Consumes the null token so the reader stays aligned with later tokens.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is not an object start, rejecting arrays or primitives at this
      // point.
      jsonReader.beginObject();
      // Each local begins at the current default, so absent keys leave those values in the result.
      long subProductId = this.defaultSubProductId;
      int amount = this.defaultAmount;
      int soldCount = this.defaultSoldCount;
      int leftCount = this.defaultLeftCount;
      SellState sellState = this.defaultSellState;
      int originPrice = this.defaultOriginPrice;
      int price = this.defaultPrice;
      boolean favorite = this.defaultFavorite;
      long serverTime = this.defaultServerTime;
      long currentTime = this.defaultCurrentTime;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped for every key, which keeps defaults and avoids unboxing a null
        // Boolean, Integer or Long; {"is_favorite":null} leaves favorite at defaultFavorite.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case continues to the next key, so a duplicated key ends up with its last value.
        switch (_name) {
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            continue;
          }
          case "sold_count": {
            soldCount = soldCountAdapter.read(jsonReader);
            continue;
          }
          case "left_count": {
            leftCount = leftCountAdapter.read(jsonReader);
            continue;
          }
          case "sell_state": {
            // sellState is the only non-primitive here besides nothing else, so it may also end up
            // null when its key is absent and no default was set.
            sellState = sellStateAdapter.read(jsonReader);
            continue;
          }
          case "original_price": {
            originPrice = originPriceAdapter.read(jsonReader);
            continue;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            continue;
          }
          case "is_favorite": {
            // Gson's Boolean adapter yields a Boolean that is unboxed here; null cannot reach this
            // point because of the check above.
            favorite = favoriteAdapter.read(jsonReader);
            continue;
          }
          case "now": {
            serverTime = serverTimeAdapter.read(jsonReader);
            continue;
          }
          case "currentTime": {
            currentTime = currentTimeAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys and their nested values are skipped so extra payload fields are
            // ignored.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader after this object.
      jsonReader.endObject();
      // Builds a new instance per call; with {} every field is its default, for example 0 for
      // leftCount and false for favorite unless changed by a setter.
      return new AutoValue_SubProductStorage(subProductId, amount, soldCount, leftCount, sellState,
          originPrice, price, favorite, serverTime, currentTime);
    }
  }
}
