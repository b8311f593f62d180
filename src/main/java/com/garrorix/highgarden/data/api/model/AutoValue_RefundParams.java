/*
 * Converts refund parameters, an order id, shipping flag, two reason lists, a minimum per-product
 * count, sub-orders and a target URL, to and from JSON through Gson. The constructor obtains one
 * delegate adapter per field, including list adapters built from parameterised TypeTokens. read
 * starts from primitive and list defaults, overrides them with each non-null value found, then
 * passes the results to the constructor; write emits all seven keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RefundParams extends $AutoValue_RefundParams {

  AutoValue_RefundParams(
      long orderId,
      boolean isExpressed,
      List<String> receivedReasons,
      List<String> unReceivedReasons,
      int minCountPerProduct,
      List<RefundParams.SubOrder> subOrders,
      String enjoyUrl) {
    super(orderId, isExpressed, receivedReasons, unReceivedReasons, minCountPerProduct, subOrders, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundParams> {
    /**
     * Primitive fields use boxed adapters: values are autoboxed on write, and on read the result
     * is unboxed into a primitive local, which null tokens never reach because they are skipped
     * first.
     */
    private final TypeAdapter<Long> orderIdAdapter;
    private final TypeAdapter<Boolean> isExpressedAdapter;
    private final TypeAdapter<List<String>> receivedReasonsAdapter;
    private final TypeAdapter<List<String>> unReceivedReasonsAdapter;
    private final TypeAdapter<Integer> minCountPerProductAdapter;
    private final TypeAdapter<List<RefundParams.SubOrder>> subOrdersAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    /**
     * Defaults are 0L, false, 0, null for enjoyUrl and Collections.emptyList() for the lists, so
     * reading {} yields orderId 0, isExpressed false and three empty, immutable lists.
     */
    private long defaultOrderId = 0L;
    private boolean defaultIsExpressed = false;
    private List<String> defaultReceivedReasons = Collections.emptyList();
    private List<String> defaultUnReceivedReasons = Collections.emptyList();
    private int defaultMinCountPerProduct = 0;
    private List<RefundParams.SubOrder> defaultSubOrders = Collections.emptyList();
    private String defaultEnjoyUrl = null;

    /**
     * The casts are unchecked because TypeToken.getParameterized returns a wildcard TypeToken; the
     * element type comes from its arguments, e.g. List.class with String.class.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.orderIdAdapter = gson.getAdapter(Long.class);
      this.isExpressedAdapter = gson.getAdapter(Boolean.class);
      this.receivedReasonsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.unReceivedReasonsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.minCountPerProductAdapter = gson.getAdapter(Integer.class);
      this.subOrdersAdapter = (TypeAdapter<List<RefundParams.SubOrder>>) gson.getAdapter(TypeToken.getParameterized(List.class, RefundParams.SubOrder.class));
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultOrderId(long object) {
      this.defaultOrderId = object;
      return this;
    }

    public GsonTypeAdapter setDefaultIsExpressed(boolean object) {
      this.defaultIsExpressed = object;
      return this;
    }

    /**
     * Passing null here makes a read without this key hand null to the constructor instead of an
     * empty list.
     */
    public GsonTypeAdapter setDefaultReceivedReasons(List<String> object) {
      this.defaultReceivedReasons = object;
      return this;
    }

    public GsonTypeAdapter setDefaultUnReceivedReasons(List<String> object) {
      this.defaultUnReceivedReasons = object;
      return this;
    }

    public GsonTypeAdapter setDefaultMinCountPerProduct(int object) {
      this.defaultMinCountPerProduct = object;
      return this;
    }

    public GsonTypeAdapter setDefaultSubOrders(List<RefundParams.SubOrder> object) {
      this.defaultSubOrders = object;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String object) {
      this.defaultEnjoyUrl = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      orderIdAdapter.write(jsonWriter, object.orderId());
      jsonWriter.name("is_expressed");
      isExpressedAdapter.write(jsonWriter, object.isExpressed());
      jsonWriter.name("received_reasons");
      receivedReasonsAdapter.write(jsonWriter, object.receivedReasons());
      // unReceivedReasons is written under "not_received_reasons", and the matching case in read
      // uses the same key.
      jsonWriter.name("not_received_reasons");
      unReceivedReasonsAdapter.write(jsonWriter, object.unReceivedReasons());
      jsonWriter.name("min_count_per_product");
      minCountPerProductAdapter.write(jsonWriter, object.minCountPerProduct());
      jsonWriter.name("sub_orders");
      subOrdersAdapter.write(jsonWriter, object.subOrders());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RefundParams read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long orderId = defaultOrderId;
      boolean isExpressed = defaultIsExpressed;
      List<String> receivedReasons = defaultReceivedReasons;
      List<String> unReceivedReasons = defaultUnReceivedReasons;
      int minCountPerProduct = defaultMinCountPerProduct;
      List<RefundParams.SubOrder> subOrders = defaultSubOrders;
      String enjoyUrl = defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Explicit nulls are skipped, e.g. {"order_id": 42, "sub_orders": null} gives orderId 42
        // and subOrders equal to defaultSubOrders.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "order_id": {
            orderId = orderIdAdapter.read(jsonReader);
            break;
          }
          case "is_expressed": {
            isExpressed = isExpressedAdapter.read(jsonReader);
            break;
          }
          case "received_reasons": {
            receivedReasons = receivedReasonsAdapter.read(jsonReader);
            break;
          }
          case "not_received_reasons": {
            unReceivedReasons = unReceivedReasonsAdapter.read(jsonReader);
            break;
          }
          case "min_count_per_product": {
            minCountPerProduct = minCountPerProductAdapter.read(jsonReader);
            break;
          }
          case "sub_orders": {
            subOrders = subOrdersAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          // Keys outside the seven listed are skipped with their values, leaving the reader at the
          // next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is built only after endObject succeeds, so a truncated or malformed object
      // makes read throw before any RefundParams is created.
      return new AutoValue_RefundParams(orderId, isExpressed, receivedReasons, unReceivedReasons, minCountPerProduct, subOrders, enjoyUrl);
    }
  }
}
