/*
 * Declares the immutable JSON shape of a created pindan order: a delivery address id, order id,
 * creation time and actual fee.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreatePindanOrder {

  @SerializedName("delivery_address_id")
  public abstract long deliveryAddressId();

  @SerializedName("order_id")
  public abstract long orderId();

  /**
   * Unlike the other keys, this one is camelCase createTs.
   */
  @SerializedName("createTs")
  public abstract long createTime();

  @SerializedName("actual_fee")
  public abstract int actualFee();

  /**
   * Returns the nested GsonTypeAdapter of AutoValue_CreatePindanOrder, which takes its delegate
   * adapters from the given Gson.
   */
  public static TypeAdapter<CreatePindanOrder> typeAdapter(Gson gson) {
    return new AutoValue_CreatePindanOrder.GsonTypeAdapter(gson);
  }
}
