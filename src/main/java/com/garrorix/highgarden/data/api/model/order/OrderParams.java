/*
 * Bundles an order id with a NormalOrder and a PindanOrder under the keys order_id, normal_order
 * and pindan_order. It is Parcelable, is built in code via newBuilder(), and is read or written as
 * JSON through the adapter from typeAdapter. The two nested orders have adapters of their own.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderParams implements Parcelable {

  @SerializedName("order_id")
  public abstract long orderId();

  @SerializedName("normal_order")
  public abstract NormalOrder normalOrder();

  @SerializedName("pindan_order")
  public abstract PindanOrder pindanOrder();

  public static TypeAdapter<OrderParams> typeAdapter(Gson gson) {
    return new $AutoValue_OrderParams.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $$AutoValue_OrderParams.Builder();
  }

  public interface Builder {

    Builder orderId(long orderId);

    Builder normalOrder(NormalOrder value);

    Builder pindanOrder(PindanOrder value);

    OrderParams build();
  }
}
