/*
 * Converts NormalOrder to and from a JSON object through the nested GsonTypeAdapter, which maps
 * eight values to snake_case keys. At construction the adapter takes one delegate adapter per
 * field from the given Gson. It also holds a default per field, and each read starts from those
 * defaults. A read overwrites a value only for a recognized key whose value is not null, skips
 * every other key, and builds an AutoValue_NormalOrder. A write emits the same eight keys, so
 * written output read back fills the same fields.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NormalOrder extends $$AutoValue_NormalOrder {

  /**
   * Passes all eight values straight to the superclass in the same order.
   */
  $AutoValue_NormalOrder(
      String meta,
      String promotion,
      String couponId,
      String remark,
      String deliveryAddressId,
      int amount,
      String remarkList,
      String usageCondition) {
    super(meta, promotion, couponId, remark, deliveryAddressId, amount, remarkList, usageCondition);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NormalOrder> {

    private final TypeAdapter<String> metaAdapter;
    private final TypeAdapter<String> promotionAdapter;
    private final TypeAdapter<String> couponIdAdapter;
    private final TypeAdapter<String> remarkAdapter;
    private final TypeAdapter<String> deliveryAddressIdAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<String> remarkListAdapter;
    private final TypeAdapter<String> usageConditionAdapter;
    /**
     * These defaults seed every read. A key that is absent or null in the JSON leaves its value
     * here: null for strings, 0 for amount.
     */
    private String defaultMeta = null;
    private String defaultPromotion = null;
    private String defaultCouponId = null;
    private String defaultRemark = null;
    private String defaultDeliveryAddressId = null;
    private int defaultAmount = 0;
    private String defaultRemarkList = null;
    private String defaultUsageCondition = null;

    /**
     * Asks Gson once per field. The amount uses the boxed Integer adapter because TypeAdapter
     * needs an object type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.metaAdapter = gson.getAdapter(String.class);
      this.promotionAdapter = gson.getAdapter(String.class);
      this.couponIdAdapter = gson.getAdapter(String.class);
      this.remarkAdapter = gson.getAdapter(String.class);
      this.deliveryAddressIdAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.remarkListAdapter = gson.getAdapter(String.class);
      this.usageConditionAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default for all later reads on this adapter instance and returns
     * this, so calls chain, for example new GsonTypeAdapter(gson).setDefaultAmount(1).
     */
    public GsonTypeAdapter setDefaultMeta(String defaultMeta) {
      this.defaultMeta = defaultMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultPromotion(String defaultPromotion) {
      this.defaultPromotion = defaultPromotion;
      return this;
    }

    public GsonTypeAdapter setDefaultCouponId(String defaultCouponId) {
      this.defaultCouponId = defaultCouponId;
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

    public GsonTypeAdapter setDefaultRemarkList(String defaultRemarkList) {
      this.defaultRemarkList = defaultRemarkList;
      return this;
    }

    public GsonTypeAdapter setDefaultUsageCondition(String defaultUsageCondition) {
      this.defaultUsageCondition = defaultUsageCondition;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NormalOrder object) throws IOException {
      // A null order is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("meta");
      metaAdapter.write(jsonWriter, object.meta());
      jsonWriter.name("promotion");
      promotionAdapter.write(jsonWriter, object.promotion());
      jsonWriter.name("coupon_id");
      couponIdAdapter.write(jsonWriter, object.couponId());
      jsonWriter.name("remark");
      remarkAdapter.write(jsonWriter, object.remark());
      jsonWriter.name("delivery_address_id");
      deliveryAddressIdAdapter.write(jsonWriter, object.deliveryAddressId());
      jsonWriter.name("amount");
      // The int amount is boxed here to suit the Integer adapter.
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("remark_list");
      remarkListAdapter.write(jsonWriter, object.remarkList());
      // usageCondition is written under "coupon_usage_condition", not its accessor name, and read
      // expects the same key.
      jsonWriter.name("coupon_usage_condition");
      usageConditionAdapter.write(jsonWriter, object.usageCondition());
      jsonWriter.endObject();
    }

    @Override
    public NormalOrder read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and turned into a null order, so the token stream stays
      // aligned for the caller.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String meta = defaultMeta;
      String promotion = defaultPromotion;
      String couponId = defaultCouponId;
      String remark = defaultRemark;
      String deliveryAddressId = defaultDeliveryAddressId;
      int amount = defaultAmount;
      String remarkList = defaultRemarkList;
      String usageCondition = defaultUsageCondition;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and keeps the default. For example,
        // {"remark":null,"amount":3} yields remark = defaultRemark and amount = 3.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "meta": {
            meta = metaAdapter.read(jsonReader);
            continue;
          }
          case "promotion": {
            promotion = promotionAdapter.read(jsonReader);
            continue;
          }
          case "coupon_id": {
            couponId = couponIdAdapter.read(jsonReader);
            continue;
          }
          case "remark": {
            remark = remarkAdapter.read(jsonReader);
            continue;
          }
          case "delivery_address_id": {
            deliveryAddressId = deliveryAddressIdAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            // The Integer the delegate returns is unboxed into the int.
            amount = amountAdapter.read(jsonReader);
            continue;
          }
          case "remark_list": {
            remarkList = remarkListAdapter.read(jsonReader);
            continue;
          }
          case "coupon_usage_condition": {
            usageCondition = usageConditionAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the JSON do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object only after every name is consumed; calling it earlier would fail on the
      // remaining members.
      jsonReader.endObject();
      return new AutoValue_NormalOrder(
          meta,
          promotion,
          couponId,
          remark,
          deliveryAddressId,
          amount,
          remarkList,
          usageCondition);
    }
  }
}
