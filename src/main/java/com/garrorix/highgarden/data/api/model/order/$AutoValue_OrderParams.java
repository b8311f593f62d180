/*
 * Converts OrderParams to and from a JSON object with keys "order_id", "normal_order" and
 * "pindan_order" through the nested GsonTypeAdapter. The two nested order values are handed to
 * whatever adapters the given Gson returns for NormalOrder and PindanOrder. A read starts from
 * per-field defaults, which setters can change for later reads, replaces them for each recognized
 * key with a non-null value, skips the rest, and builds an AutoValue_OrderParams.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OrderParams extends $$AutoValue_OrderParams {

  $AutoValue_OrderParams(
      long orderId,
      NormalOrder normalOrder,
      PindanOrder pindanOrder) {
    super(orderId, normalOrder, pindanOrder);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderParams> {

    private final TypeAdapter<Long> orderIdAdapter;
    private final TypeAdapter<NormalOrder> normalOrderAdapter;
    private final TypeAdapter<PindanOrder> pindanOrderAdapter;
    /**
     * Defaults used when a key is missing or null: 0 for the id, null for both orders.
     */
    private long defaultOrderId = 0L;
    private NormalOrder defaultNormalOrder = null;
    private PindanOrder defaultPindanOrder = null;

    public GsonTypeAdapter(Gson gson) {
      // The nested order adapters come from Gson's own lookup, so they use whatever is registered
      // for those types there.
      this.orderIdAdapter = gson.getAdapter(Long.class);
      this.normalOrderAdapter = gson.getAdapter(NormalOrder.class);
      this.pindanOrderAdapter = gson.getAdapter(PindanOrder.class);
    }

    public GsonTypeAdapter setDefaultOrderId(long defaultOrderId) {
      this.defaultOrderId = defaultOrderId;
      return this;
    }

    public GsonTypeAdapter setDefaultNormalOrder(NormalOrder defaultNormalOrder) {
      this.defaultNormalOrder = defaultNormalOrder;
      return this;
    }

    /**
     * Like the other setters, this affects only later reads on this instance and returns this for
     * chaining.
     */
    public GsonTypeAdapter setDefaultPindanOrder(PindanOrder defaultPindanOrder) {
      this.defaultPindanOrder = defaultPindanOrder;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      // The long id is boxed to suit the Long adapter.
      orderIdAdapter.write(jsonWriter, object.orderId());
      jsonWriter.name("normal_order");
      normalOrderAdapter.write(jsonWriter, object.normalOrder());
      jsonWriter.name("pindan_order");
      pindanOrderAdapter.write(jsonWriter, object.pindanOrder());
      jsonWriter.endObject();
    }

    @Override
    public OrderParams read(JsonReader jsonReader) throws IOException {
      // A top-level null becomes a null OrderParams after the token is consumed.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long orderId = defaultOrderId;
      NormalOrder normalOrder = defaultNormalOrder;
      PindanOrder pindanOrder = defaultPindanOrder;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value keeps the default. For example, {"order_id":7,"normal_order":null} gives
        // orderId 7 and normalOrder = defaultNormalOrder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "order_id": {
            // The Long read is unboxed into the primitive id.
            orderId = orderIdAdapter.read(jsonReader);
            break;
          }
          case "normal_order": {
            normalOrder = normalOrderAdapter.read(jsonReader);
            break;
          }
          case "pindan_order": {
            pindanOrder = pindanOrderAdapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped, so the loop can move on to the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrderParams(
          orderId,
          normalOrder,
          pindanOrder);
    }
  }
}
