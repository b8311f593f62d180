/*
 * Holds a product read from JSON: its SpellSubProduct options, a schedule id, rule strings, and
 * start, end and server times as longs. It is Parcelable and is read through the Gson adapter from
 * typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SpellProduct implements Parcelable {

  @SerializedName("sub_product_list")
  public abstract List<SpellSubProduct> spellSubProducts();

  @SerializedName("schedule_id")
  public abstract long scheduleId();

  @SerializedName("rule")
  public abstract List<String> rules();

  @SerializedName("start_time")
  public abstract long startTime();

  @SerializedName("end_time")
  public abstract long endTime();

  @SerializedName("server_time")
  public abstract long serverTime();

  /**
   * Only the first sub-product is returned, and an empty list throws IndexOutOfBoundsException.
   */
  public SpellSubProduct getSpellSubProduct() {
    return spellSubProducts().get(0);
  }

  public static TypeAdapter<SpellProduct> typeAdapter(Gson gson) {
    return new $AutoValue_SpellProduct.GsonTypeAdapter(gson);
  }
}
