/*
 * Value class for SpellProduct: end time, schedule id, server time and start time as longs, plus
 * the sub-product list and the rule list. Both lists are required, and the constructor throws
 * NullPointerException for either. That is why equals and hashCode use the lists without null
 * checks. No Builder is declared in this class.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_SpellProduct extends SpellProduct {

  private final long endTime;
  private final long scheduleId;
  private final long serverTime;
  private final long startTime;
  private final List<SpellSubProduct> spellSubProducts;
  private final List<String> rules;

  $$AutoValue_SpellProduct(
      long endTime,
      long scheduleId,
      long serverTime,
      long startTime,
      List<SpellSubProduct> spellSubProducts,
      List<String> rules) {
    this.endTime = endTime;
    this.scheduleId = scheduleId;
    this.serverTime = serverTime;
    this.startTime = startTime;
    // An empty list is accepted; only null is rejected. The list is stored as given, not copied,
    // so later changes to the caller's list show through.
    if (spellSubProducts == null) {
      throw new NullPointerException("Null spellSubProducts");
    }
    this.spellSubProducts = spellSubProducts;
    if (rules == null) {
      throw new NullPointerException("Null rules");
    }
    this.rules = rules;
  }

  @SerializedName(value = "end_time")
  @Override
  public long endTime() {
    return endTime;
  }

  @SerializedName(value = "schedule_id")
  @Override
  public long scheduleId() {
    return scheduleId;
  }

  @SerializedName(value = "server_time")
  @Override
  public long serverTime() {
    return serverTime;
  }

  @SerializedName(value = "start_time")
  @Override
  public long startTime() {
    return startTime;
  }

  @SerializedName(value = "sub_product_list")
  @Override
  public List<SpellSubProduct> spellSubProducts() {
    return spellSubProducts;
  }

  @SerializedName(value = "rule")
  @Override
  public List<String> rules() {
    return rules;
  }

  @Override
  public String toString() {
    return "SpellProduct{"
        + "endTime=" + endTime + ", "
        + "scheduleId=" + scheduleId + ", "
        + "serverTime=" + serverTime + ", "
        + "startTime=" + startTime + ", "
        + "spellSubProducts=" + spellSubProducts + ", "
        + "rules=" + rules
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpellProduct) {
      SpellProduct that = (SpellProduct) o;
      // Lists are compared with List.equals, so both element order and each SpellSubProduct's own
      // equals decide the result.
      return this.endTime == that.endTime()
          && this.scheduleId == that.scheduleId()
          && this.serverTime == that.serverTime()
          && this.startTime == that.startTime()
          && this.spellSubProducts.equals(that.spellSubProducts())
          && this.rules.equals(that.rules());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each of the four long fields is folded to an int by XORing its high and low 32 bits before
    // being mixed in with the 1000003 multiplier.
    h ^= (int) ((endTime >>> 32) ^ endTime);
    h *= 1000003;
    h ^= (int) ((scheduleId >>> 32) ^ scheduleId);
    h *= 1000003;
    h ^= (int) ((serverTime >>> 32) ^ serverTime);
    h *= 1000003;
    h ^= (int) ((startTime >>> 32) ^ startTime);
    h *= 1000003;
    // List.hashCode combines element hashes in order, so the same sub-products in a different
    // order generally hash differently.
    h ^= spellSubProducts.hashCode();
    h *= 1000003;
    h ^= rules.hashCode();
    return h;
  }

}
