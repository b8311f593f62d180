/*
 * Converts refund sub-order values to and from JSON objects keyed sub_order_id, actual_fee and
 * postage, using the Gson TypeAdapter nested in the value class. write emits all three keys in a
 * fixed order. read starts each field from the adapter's configurable defaults, overwrites only
 * the keys that arrive with non-null values, and then builds a new instance. The defaults live on
 * the adapter, so setting them changes the result of every later read on that adapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Value class whose only own code is the constructor that forwards all three fields to its
 * superclass; in this file, read is the one place that creates instances.
 */
final class AutoValue_RefundParams_SubOrder extends $AutoValue_RefundParams_SubOrder {

  AutoValue_RefundParams_SubOrder(
      long subOrderId,
      int actualFee,
      int postage) {
    super(subOrderId, actualFee, postage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundParams.SubOrder> {
    private final TypeAdapter<Long> subOrderIdAdapter;
    private final TypeAdapter<Integer> actualFeeAdapter;
    private final TypeAdapter<Integer> postageAdapter;
    /**
     * Fallback values that read starts from; they survive when a key is absent or holds JSON null,
     * and write never looks at them.
     */
    private long defaultSubOrderId = 0L;
    private int defaultActualFee = 0;
    private int defaultPostage = 0;
    public GsonTypeAdapter(Gson gson) {
      this.subOrderIdAdapter = gson.getAdapter(Long.class);
      this.actualFeeAdapter = gson.getAdapter(Integer.class);
      this.postageAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter returns this adapter so calls can be chained right after construction, for
     * example new GsonTypeAdapter(gson).setDefaultPostage(5).
     */
    public GsonTypeAdapter setDefaultSubOrderId(long defaultSubOrderId) {
      this.defaultSubOrderId = defaultSubOrderId;
      return this;
    }

    public GsonTypeAdapter setDefaultActualFee(int defaultActualFee) {
      this.defaultActualFee = defaultActualFee;
      return this;
    }

    public GsonTypeAdapter setDefaultPostage(int defaultPostage) {
      this.defaultPostage = defaultPostage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundParams.SubOrder object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sub_order_id");
      subOrderIdAdapter.write(jsonWriter, object.subOrderId());
      jsonWriter.name("actual_fee");
      actualFeeAdapter.write(jsonWriter, object.actualFee());
      jsonWriter.name("postage");
      postageAdapter.write(jsonWriter, object.postage());
      jsonWriter.endObject();
    }

    @Override
    public RefundParams.SubOrder read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long subOrderId = this.defaultSubOrderId;
      int actualFee = this.defaultActualFee;
      int postage = this.defaultPostage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the field keeps its default
        // instead of unboxing null; with stock defaults, {"sub_order_id":12,"postage":null} yields
        // subOrderId 12, actualFee 0 and postage 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sub_order_id": {
            subOrderId = subOrderIdAdapter.read(jsonReader).longValue();
            break;
          }
          case "actual_fee": {
            actualFee = actualFeeAdapter.read(jsonReader).intValue();
            break;
          }
          case "postage": {
            postage = postageAdapter.read(jsonReader).intValue();
            break;
          }
          // Unrecognised keys have their whole value skipped, nested objects included, so extra
          // keys do not stop parsing; a repeated known key simply overwrites, so its last value
          // wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RefundParams_SubOrder(
          subOrderId,
          actualFee,
          postage);
    }
  }
}
