/*
 * Describes a regular order as abstract accessors, each bound to a JSON key by @SerializedName,
 * and is Parcelable so it can be passed between Android components. Code builds one through
 * newBuilder() and the Builder setters, ending in build(). JSON is turned into one by the Gson
 * adapter that typeAdapter returns.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NormalOrder implements Parcelable {

  @SerializedName("amount")
  public abstract int amount();

  @SerializedName("remark_list")
  public abstract String remarkList();

  @SerializedName("remark")
  public abstract String remark();

  @SerializedName("delivery_address_id")
  public abstract String deliveryAddressId();

  @SerializedName("coupon_id")
  public abstract String couponId();

  @SerializedName("promotion")
  public abstract String promotion();

  @SerializedName("meta")
  public abstract String meta();

  @SerializedName("coupon_usage_condition")
  public abstract String usageCondition();

  /**
   * Gson cannot instantiate an abstract class, so this adapter must be registered with the Gson
   * instance before NormalOrder is read or written.
   */
  public static TypeAdapter<NormalOrder> typeAdapter(Gson gson) {
    return new $AutoValue_NormalOrder.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $$AutoValue_NormalOrder.Builder();
  }

  public interface Builder {
    Builder amount(int amount);

    Builder remarkList(String value);

    Builder remark(String remark);

    Builder deliveryAddressId(String deliveryAddressId);

    Builder couponId(String couponId);

    Builder promotion(String promotion);

    Builder meta(String value);

    Builder usageCondition(String usageCondition);

    NormalOrder build();
  }
}
