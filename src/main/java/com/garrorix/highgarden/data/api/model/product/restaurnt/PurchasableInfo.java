/*
 * Purchase mode of a product, read from the "purchase_info" object of the basic product as a type
 * code plus a text.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PurchasableInfo implements Parcelable {
  /**
   * Known type() values; type is a plain String, so comparisons must use equals(), and unknown
   * codes pass through unchanged.
   */
  public static final String PURCHASABLE_NORMAL = "NORMAL";
  public static final String PURCHASABLE_CONTACT_MERCHANT = "CONTACT_MERCHANT";
  public static final String PURCHASABLE_PROVIDE_CODE = "PROVIDE_CODE";

  @SerializedName("type")
  public abstract String type();

  @SerializedName("text")
  public abstract String text();

  public static TypeAdapter<PurchasableInfo> typeAdapter(Gson gson) {
    return new $AutoValue_PurchasableInfo.GsonTypeAdapter(gson);
  }
}
