/*
 * Builds CreatePindanOrder values and converts them to and from a JSON object with four numeric
 * keys. GsonTypeAdapter looks up boxed Integer and Long adapters once in its constructor and keeps
 * a zero default per field. write emits all four keys in a fixed order. read starts from the
 * defaults, replaces each field whose key arrives with a non-null value, and constructs the value.
 * The createTime field maps to the key "createTs", not to a snake_case name like the other three.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/** @see CreatePindanOrder */
final class AutoValue_CreatePindanOrder extends $AutoValue_CreatePindanOrder {

  /**
   * Forwards the four values in declared order, which must match the superclass constructor.
   */
  AutoValue_CreatePindanOrder(
      int actualFee,
      long createTime,
      long deliveryAddressId,
      long orderId) {
    super(
        actualFee,
        createTime,
        deliveryAddressId,
        orderId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreatePindanOrder> {

    private final TypeAdapter<Integer> actualFeeAdapter;
    private final TypeAdapter<Long> createTimeAdapter;
    private final TypeAdapter<Long> deliveryAddressIdAdapter;
    private final TypeAdapter<Long> orderIdAdapter;

    /**
     * With all defaults at 0, a missing or null key produces 0 instead of a parse failure; for
     * example {"order_id":7} yields actualFee 0, createTime 0, deliveryAddressId 0, orderId 7.
     */
    private int defaultActualFee = 0;
    private long defaultCreateTime = 0L;
    private long defaultDeliveryAddressId = 0L;
    private long defaultOrderId = 0L;

    public GsonTypeAdapter(Gson gson) {
      // Gson adapters work on objects, so boxed Integer and Long adapters stand in for the
      // primitive fields.
      this.actualFeeAdapter = gson.getAdapter(Integer.class);
      this.createTimeAdapter = gson.getAdapter(Long.class);
      this.deliveryAddressIdAdapter = gson.getAdapter(Long.class);
      this.orderIdAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter returns this for chaining and only affects read calls made after it.
     */
    public GsonTypeAdapter setDefaultActualFee(int defaultActualFee) {
      this.defaultActualFee = defaultActualFee;
      return this;
    }

    public GsonTypeAdapter setDefaultCreateTime(long defaultCreateTime) {
      this.defaultCreateTime = defaultCreateTime;
      return this;
    }

    public GsonTypeAdapter setDefaultDeliveryAddressId(long defaultDeliveryAddressId) {
      this.defaultDeliveryAddressId = defaultDeliveryAddressId;
      return this;
    }

    public GsonTypeAdapter setDefaultOrderId(long defaultOrderId) {
      this.defaultOrderId = defaultOrderId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreatePindanOrder object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("actual_fee");
      // The primitive is autoboxed here, so a non-null value is always written.
      actualFeeAdapter.write(jsonWriter, object.actualFee());
      // The key is "createTs", not "create_time"; read uses the same literal, and both must change
      // together.
      jsonWriter.name("createTs");
      createTimeAdapter.write(jsonWriter, object.createTime());
      jsonWriter.name("delivery_address_id");
      deliveryAddressIdAdapter.write(jsonWriter, object.deliveryAddressId());
      jsonWriter.name("order_id");
      orderIdAdapter.write(jsonWriter, object.orderId());
      jsonWriter.endObject();
    }

    @Override
    public CreatePindanOrder read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so a read never changes the adapter's own state.
      int defActualFee = this.defaultActualFee;
      long defCreateTime = this.defaultCreateTime;
      long defDeliveryAddressId = this.defaultDeliveryAddressId;
      long defOrderId = this.defaultOrderId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped before any adapter runs, so the later unboxing never
        // receives null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value because each case just reassigns its local.
        switch (_name) {
          case "actual_fee":
            // The Integer returned by the adapter is unboxed into the int local.
            defActualFee = actualFeeAdapter.read(jsonReader);
            continue;
          case "createTs":
            defCreateTime = createTimeAdapter.read(jsonReader);
            continue;
          case "delivery_address_id":
            defDeliveryAddressId = deliveryAddressIdAdapter.read(jsonReader);
            continue;
          case "order_id":
            defOrderId = orderIdAdapter.read(jsonReader);
            continue;
          default:
            // Unknown keys have their values skipped so extra server fields are tolerated.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreatePindanOrder(
          defActualFee,
          defCreateTime,
          defDeliveryAddressId,
          defOrderId);
    }
  }
}
