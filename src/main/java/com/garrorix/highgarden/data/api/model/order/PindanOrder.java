/*
 * Holds the order sent under pindan_order in OrderParams; it is Parcelable and is built via
 * newBuilder() or read through the Gson adapter. It shares the amount, remark and
 * delivery_address_id keys with NormalOrder but has no coupon or promotion fields. Instead it
 * carries sub_product_id and schedule_id, the same keys SpellSubProduct and SpellProduct carry.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PindanOrder implements Parcelable {

  @SerializedName("amount")
  public abstract int amount();

  @SerializedName("remark")
  public abstract String remark();

  @SerializedName("delivery_address_id")
  public abstract String deliveryAddressId();

  @SerializedName("sub_product_id")
  public abstract long subProductId();

  @SerializedName("schedule_id")
  public abstract long scheduleId();

  public static TypeAdapter<PindanOrder> typeAdapter(Gson gson) {
    return new $AutoValue_PindanOrder.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $$AutoValue_PindanOrder.Builder();
  }

  public interface Builder {

    Builder amount(int amount);

    Builder remark(String remark);

    Builder deliveryAddressId(String deliveryAddressId);

    Builder subProductId(long subProductId);

    Builder scheduleId(long scheduleId);

    PindanOrder build();
  }
}
