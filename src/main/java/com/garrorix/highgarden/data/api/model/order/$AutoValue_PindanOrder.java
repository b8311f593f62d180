/*
 * Converts a PindanOrder to and from a JSON object with the keys schedule_id, sub_product_id,
 * remark, delivery_address_id and amount, using the Gson streaming API. The abstract class passes
 * its five values to its superclass. Its nested adapter looks up one Gson adapter per field once,
 * at construction. Its read method starts from per-adapter defaults and overwrites a default only
 * when the key is present with a non-null value. Set defaults through the fluent setters before
 * reads that should see them.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private link in the PindanOrder hierarchy; its constructor forwards all five values
 * unchanged.
 */
abstract class $AutoValue_PindanOrder extends $$AutoValue_PindanOrder {

  $AutoValue_PindanOrder(
      final long scheduleId,
      final long subProductId,
      final String remark,
      final String deliveryAddressId,
      final int amount) {
    super(scheduleId, subProductId, remark, deliveryAddressId, amount);
  }

  /**
   * The Gson adapter for PindanOrder; write and read use the same key names, so a written order
   * reads back with equal values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PindanOrder> {
    private final TypeAdapter<Long> scheduleIdAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> remarkAdapter;
    private final TypeAdapter<String> deliveryAddressIdAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    /**
     * Fallback values for a read where a key is absent or holds JSON null. Primitives start at
     * zero and strings start at null.
     */
    private long defaultScheduleId = 0L;
    private long defaultSubProductId = 0L;
    private String defaultRemark = null;
    private String defaultDeliveryAddressId = null;
    private int defaultAmount = 0;

    public GsonTypeAdapter(Gson gson) {
      scheduleIdAdapter = gson.getAdapter(Long.class);
      subProductIdAdapter = gson.getAdapter(Long.class);
      remarkAdapter = gson.getAdapter(String.class);
      deliveryAddressIdAdapter = gson.getAdapter(String.class);
      amountAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * The setters change state on this adapter instance and return it for chaining. A change
     * affects only reads made after it.
     */
    public GsonTypeAdapter setDefaultScheduleId(long defaultScheduleId) {
      this.defaultScheduleId = defaultScheduleId;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultRemark(String defaultRemark) {
      this.defaultRemark = defaultRemark;
      return this;
    }

    public GsonTypeAdapter setDefaultDeliveryAddressId(String defaultDeliveryAddressId) {
      this.defaultDeliveryAddressId = defaultDeliveryAddressId;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(int defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    /**
     * Emits every key, in a fixed order. A null remark is passed to the String adapter, and the
     * JsonWriter's serializeNulls setting decides whether that key is kept.
     */
    @Override
    public void write(JsonWriter jsonWriter, PindanOrder object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("schedule_id");
      scheduleIdAdapter.write(jsonWriter, object.scheduleId());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("remark");
      remarkAdapter.write(jsonWriter, object.remark());
      jsonWriter.name("delivery_address_id");
      deliveryAddressIdAdapter.write(jsonWriter, object.deliveryAddressId());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.endObject();
    }

    @Override
    public PindanOrder read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null order rather than an object holding defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals copied from the defaults take each parsed value, so the adapter's own defaults stay
      // unchanged from one read to the next.
      long defaultScheduleId = this.defaultScheduleId;
      long defaultSubProductId = this.defaultSubProductId;
      String defaultRemark = this.defaultRemark;
      String defaultDeliveryAddressId = this.defaultDeliveryAddressId;
      int defaultAmount = this.defaultAmount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the default is kept; for example, with
        // setDefaultAmount(2), "amount":null gives amount 2.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "schedule_id": {
            defaultScheduleId = scheduleIdAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            defaultSubProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "remark": {
            defaultRemark = remarkAdapter.read(jsonReader);
            break;
          }
          case "delivery_address_id": {
            defaultDeliveryAddressId = deliveryAddressIdAdapter.read(jsonReader);
            break;
          }
          case "amount": {
            defaultAmount = amountAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so the loop stays aligned for
          // endObject.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key repeats, its last value wins. For example, {"schedule_id":7,"x":[1]} gives
      // scheduleId 7, subProductId 0, remark null, deliveryAddressId null and amount 0.
      return new AutoValue_PindanOrder(
          defaultScheduleId,
          defaultSubProductId,
          defaultRemark,
          defaultDeliveryAddressId,
          defaultAmount);
    }
  }
}
