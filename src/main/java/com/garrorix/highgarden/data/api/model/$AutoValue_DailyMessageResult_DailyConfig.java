/*
 * Immutable value grouping three optional parts: a NewUserCoupon, a sticky DailyMessage and a
 * HotPassConfig. None is checked for null, so each may be absent, and equals, hashCode and
 * toString all handle null fields explicitly. The accessors carry the JSON key names, which for
 * two of the parts differ from the property names.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCoupon;

abstract class $AutoValue_DailyMessageResult_DailyConfig extends DailyMessageResult.DailyConfig {

  private final NewUserCoupon newUserCoupon;
  private final DailyMessageResult.DailyMessage stickyMessage;
  private final HotPassConfig hotpassConfig;

  $AutoValue_DailyMessageResult_DailyConfig(
      NewUserCoupon newUserCoupon,
      DailyMessageResult.DailyMessage stickyMessage,
      HotPassConfig hotpassConfig) {
    this.newUserCoupon = newUserCoupon;
    this.stickyMessage = stickyMessage;
    this.hotpassConfig = hotpassConfig;
  }

  @SerializedName(value = "new_user_coupon")
  @Override
  public NewUserCoupon newUserCoupon() {
    return newUserCoupon;
  }

  /**
   * The JSON key new_user_area_fixed maps to the property stickyMessage, so renaming either side
   * alone breaks the mapping.
   */
  @SerializedName(value = "new_user_area_fixed")
  @Override
  public DailyMessageResult.DailyMessage stickyMessage() {
    return stickyMessage;
  }

  /**
   * The key hotpot_pass_config is spelled differently from the property hotpassConfig.
   */
  @SerializedName(value = "hotpot_pass_config")
  @Override
  public HotPassConfig hotpassConfig() {
    return hotpassConfig;
  }

  @Override
  public String toString() {
    return "DailyConfig{"
        + "newUserCoupon=" + newUserCoupon + ", "
        + "stickyMessage=" + stickyMessage + ", "
        + "hotpassConfig=" + hotpassConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyMessageResult.DailyConfig) {
      DailyMessageResult.DailyConfig that = (DailyMessageResult.DailyConfig) o;
      // Each field matches when both sides are null or when the non-null side equals the other's
      // value. This keeps equality working for instances that hold nulls.
      return ((this.newUserCoupon == null) ? (that.newUserCoupon() == null) : this.newUserCoupon.equals(that.newUserCoupon()))
           && ((this.stickyMessage == null) ? (that.stickyMessage() == null) : this.stickyMessage.equals(that.stickyMessage()))
           && ((this.hotpassConfig == null) ? (that.hotpassConfig() == null) : this.hotpassConfig.equals(that.hotpassConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 before the next multiply, so its position still affects the final
    // hash.
    h ^= (newUserCoupon == null) ? 0 : this.newUserCoupon.hashCode();
    h *= 1000003;
    h ^= (stickyMessage == null) ? 0 : this.stickyMessage.hashCode();
    h *= 1000003;
    h ^= (hotpassConfig == null) ? 0 : this.hotpassConfig.hashCode();
    return h;
  }

}
